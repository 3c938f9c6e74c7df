package app.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The SMS code was right: signs in with the phone, then returns to the screen that asked for the login. */
public final class CheckCodeSentCallback extends Lambda<Unit> implements Function0<Unit> {
    public final LoginFragment.CourseListener listener;
    public final String phone;

    public CheckCodeSentCallback(LoginFragment.CourseListener listener, String phone) {
        super(0);
        this.listener = listener;
        this.phone = phone;
    }

    @Override
    public Unit invoke() {
        LoginFragment fragment = this.listener.fragment;
        fragment.getViewModel().login(fragment.getViewLifecycleOwner(), fragment.requireActivity(), this.phone, () -> {
            this.listener.returnToPrevious();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
