/*
 * Receives a knowledge-lab list message. It passes the contents on only for a success code with
 * data, then closes the loading dialog in every case.
 */
package app.client.core.viewmodel;

import com.ca.cleaneating.viewmodel.LaboratoryViewModel;
import com.melbelix.baselib.bean.res.CeContentsList;
import com.melbelix.baselib.network.Message;

import app.resource.net.status.StatusCodes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A knowledge-lab list result: the contents go to the callback; the loading dialog closes either way. */
public final class CeContentListResultHandler extends Lambda<Unit> implements Function1<Message<CeContentsList>, Unit> {
    private final LaboratoryViewModel viewModel;
    private final Function1<? super CeContentsList, Unit> callback;

    public CeContentListResultHandler(LaboratoryViewModel viewModel, Function1<? super CeContentsList, Unit> callback) {
        // Lambda takes the function's arity, here one parameter.
        super(1);
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Message<CeContentsList> message) {
        // A success code with null data is treated like a failure and the callback is skipped.
        if (message.code == StatusCodes.SUCCESS.code && message.data != null) {
            callback.invoke(message.data);
        }
        // Runs after the callback on every path, so the dialog never stays open.
        viewModel.loading.dismiss();
        return Unit.INSTANCE;
    }
}
