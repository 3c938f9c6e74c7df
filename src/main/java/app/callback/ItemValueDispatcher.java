package app.callback;

import app.ui.dialog.CountryCodeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemValueDispatcher implements CountryCodeDialog.CountryCodeListener {

    public final Function1<? super String, Unit> onItem;
    public final Function1<? super String, Unit> onValue;

    @Override
    public void onSelect(String str, String str2) {
        onItem.invoke(str);
        onValue.invoke(str2);
    }

    public ItemValueDispatcher(Function1<? super String, Unit> lVar, Function1<? super String, Unit> lVar2) {
        this.onItem = lVar;
        this.onValue = lVar2;
    }
}
