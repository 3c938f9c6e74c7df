/*
 * When the SMS code has been sent, the login fragment is handed to
 * LoginFragment.launchLoginCoroutine, which per the class comment drives the get-code countdown.
 */
package app.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The SMS code was sent: the get-code button counts down. */
public final class CodeSentCallback extends Lambda<Unit> implements Function0<Unit> {
    public final LoginFragment.CourseListener listener;

    public CodeSentCallback(LoginFragment.CourseListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        LoginFragment.launchLoginCoroutine(this.listener.fragment);
        return Unit.INSTANCE;
    }
}
