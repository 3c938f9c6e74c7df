/*
 * Bridges a CountryCodeListener to two Kotlin lambdas, so a selection can be handled by separate
 * functions for its id and its name.
 */
package app.callback;

import app.ui.dialog.CountryCodeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemValueDispatcher implements CountryCodeDialog.CountryCodeListener {

    public final Function1<? super String, Unit> onItem;
    public final Function1<? super String, Unit> onValue;

    @Override
    public void onSelect(String selectId, String giveName) {
        // onItem always runs before onValue; if onItem throws, onValue is not called.
        onItem.invoke(selectId);
        onValue.invoke(giveName);
    }

    public ItemValueDispatcher(Function1<? super String, Unit> onItem, Function1<? super String, Unit> onValue) {
        this.onItem = onItem;
        this.onValue = onValue;
    }
}
