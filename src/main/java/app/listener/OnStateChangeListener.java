/*
 * A callback interface that receives a single boolean when a state change is reported.
 */
package app.listener;

public interface OnStateChangeListener {
    void onStateChanged(boolean flag);
}
