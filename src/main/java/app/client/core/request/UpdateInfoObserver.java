/*
 * Handles the answer to a profile update: the message is first published on the view model's
 * toggleResult, then routed through a one-off SimpleObserver. That observer calls callback only
 * when the server answers true, and closes the loading dialog on success or failure.
 */
package app.client.core.request;

import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.viewmodel.MineViewModel;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Handler of a profile update (POST app/member/update): once the server has it, callback shows and stores the change. */
public final class UpdateInfoObserver implements Function1<Message<Boolean>, Unit> {
    public final MineViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function0<?> callback;

    public UpdateInfoObserver(MineViewModel viewModel, LifecycleOwner owner, Function0<?> callback) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Message<Boolean> message) {
        // setValue is LiveData's main-thread setter, so invoke must run on the main thread.
        viewModel.toggleResult.setValue(message);
        // Created for one message and then dropped; it is never registered with a LiveData, so
        // later values do not reach it.
        new SimpleObserver<Boolean>() {
            @Override public void onChanged(Message<Boolean> m) {
                // DefaultImpls is how Java reaches a Kotlin interface's default method body, so
                // onChanged and onFinish keep SimpleObserver's own behaviour.
                SimpleObserver.DefaultImpls.onChanged(this, m);
            }

            @Override public void onSuccess(Boolean ok) {
                // A null or false result skips callback but still closes the dialog.
                if (ok != null && ok) {
                    callback.invoke();
                }
                viewModel.loading.dismiss();
            }

            // The code and text are not shown to the user here; only the dialog closes.
            @Override public void onFail(int code, String msg) {
                viewModel.loading.dismiss();
            }

            @Override public void onFinish() {
                SimpleObserver.DefaultImpls.onFinish(this);
            }
        }.onChanged(message);
        return Unit.INSTANCE;
    }
}
