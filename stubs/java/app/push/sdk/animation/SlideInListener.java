// Stand-in for JPush's core (not served): shows the view as it slides in.
package app.push.sdk.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class SlideInListener extends AnimatorListenerAdapter {
    private final View view;
    private final AnimationCallback callback;

    public SlideInListener(View view, long duration, AnimationCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setAlpha(1.0f);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (callback != null) callback.onAnimationEnd();
    }
}
