/*
 * Finishes the activity that hosts the LoginFragment reached through the CourseListener, then
 * starts MainActivity from that fragment.
 */
package app.ui.fragment;

import android.content.Intent;

import com.ca.cleaneating.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginNavigateToMainAction extends Lambda<Unit> implements Function0<Unit> {
    public final LoginFragment.CourseListener backHandler;

    @Override
    public Unit invoke() {
        LoginFragment loginFragment = this.backHandler.fragment;
        // finish only schedules the activity's close, so the fragment is still attached and
        // requireActivity works for the intent on the next line.
        loginFragment.requireActivity().finish();
        loginFragment.startActivity(new Intent(loginFragment.requireActivity(), MainActivity.class));
        return Unit.INSTANCE;
    }

    public LoginNavigateToMainAction(LoginFragment.CourseListener courseListener) {
        super(0);
        this.backHandler = courseListener;
    }
}
