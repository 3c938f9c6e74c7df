/*
 * Takes order info and starts a new thread that runs BuyCourseRunnable with the buy-course
 * fragment, its host activity and that string, so the work runs off the calling thread.
 */
package app.ui.fragment;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThreadStarter extends Lambda<Unit> implements Function1<String, Unit> {
    public final BuyCourseFragment.BuyCourseCallbacks callbacks;

    public ThreadStarter(BuyCourseFragment.BuyCourseCallbacks buyCourseCallbacks) {
        super(1);
        this.callbacks = buyCourseCallbacks;
    }

    @Override
    public Unit invoke(String orderInfo) {
        // A null order string throws before anything else, and so does a missing host activity, so
        // no thread is started in either case.
        if (orderInfo == null) {
            Intrinsics.checkNotNullParameter(orderInfo, "it");
            throw null;
        }
        BuyCourseFragment buyCourseFragment = this.callbacks.getFragment();
        AppCompatActivity activity = buyCourseFragment.getHostActivity();
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "context");
            throw null;
        }
        // The method returns right after starting the thread, without waiting for it.
        new Thread(new BuyCourseRunnable(buyCourseFragment, activity, orderInfo)).start();
        return Unit.INSTANCE;
    }
}
