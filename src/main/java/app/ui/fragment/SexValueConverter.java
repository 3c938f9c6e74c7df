package app.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The sex list's rows carry no value besides their text: the second value of a choice is not used. */
public final class SexValueConverter implements Function1<String, Unit> {
    public static final SexValueConverter INSTANCE = new SexValueConverter();

    @Override
    public Unit invoke(String value) {
        return Unit.INSTANCE;
    }
}
