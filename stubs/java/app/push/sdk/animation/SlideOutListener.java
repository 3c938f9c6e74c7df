// Stand-in for JPush's core (not served): tells the caller the slide-out ended.
package app.push.sdk.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class SlideOutListener extends AnimatorListenerAdapter {
    private final AnimationCallback callback;

    public SlideOutListener(AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (callback != null) callback.onAnimationEnd();
    }
}
