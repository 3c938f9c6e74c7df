// Stand-in for JPush's core (not served): told when an in-app message's slide ends.
package app.push.sdk.animation;

public interface AnimationCallback {
    void onAnimationEnd();
}
