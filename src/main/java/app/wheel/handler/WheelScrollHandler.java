/*
 * Runs a WheelView's post-scroll steps on the looper passed in, using two message kinds that are
 * posted back through the view's l0. A what = 1 message polls every 30 ms until c0.c() returns
 * true, then either aligns by the leftover E0 or finishes at once, and in both cases posts one
 * what = 2 message that carries message.obj unchanged. The what = 2 message stores arg2 into J,
 * calls the index listeners unless obj is Boolean.FALSE, and redraws when b0 was set.
 */
package app.wheel.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.aliyun.svideo.common.widget.WheelView;

public class WheelScrollHandler extends Handler {
    public final WheelView wheelView;

    public WheelScrollHandler(WheelView wheelView, Looper looper) {
        super(looper);
        this.wheelView = wheelView;
    }

    // what == 1: keep polling until the scroller stops, then snap to the nearest item;
    // what == 2: scrolling has settled, notify listeners and refresh the picked index
    @Override
    public void handleMessage(Message message) {
        int what = message.what;
        int targetIndex = 0;
        if (what == 1) {
            if (!this.wheelView.c0.c()) {
                WheelView wheelView = this.wheelView;
                if (wheelView.q0 == 0) {
                    wheelView.d(1);
                }
                WheelView sender = this.wheelView;
                // The same obj is passed into each re-post, so whatever it holds reaches the final
                // what = 2 message.
                sender.l0.sendMessageDelayed(sender.a(1, 0, 0, message.obj), 30);
            } else {
                WheelView view = this.wheelView;
                int duration;
                if (view.E0 != 0) {
                    if (view.q0 == 0) {
                        view.d(1);
                    }
                    WheelView alignView = this.wheelView;
                    int offset = alignView.E0;
                    int itemSize = alignView.z0;
                    // E0 is compared with half of z0 using integer division, which truncates
                    // toward zero, so z0 = 101 gives -50. With z0 = 100, E0 = -70 moves forward by
                    // 30 over int(30 * 300 / 100) = 90, and E0 = -30 moves back by -30, also over
                    // 90. c0.a gets twice that, 180, and the what = 2 message is delayed by the
                    // same 180 ms.
                    if (offset < (-itemSize) / 2) {
                        int distance = offset + itemSize;
                        int forwardDuration = (int) ((((float) distance) * 300.0f) / ((float) itemSize));
                        alignView.c0.a(0, alignView.F0, 0, distance, forwardDuration * 2);
                        // The target index is taken from the position after the move: F0 + z0 + E0
                        // going forward, and F0 + E0 going back.
                        targetIndex = alignView.b(alignView.F0 + alignView.z0 + alignView.E0);
                        duration = forwardDuration;
                    } else {
                        int backwardDuration = (int) ((((float) (-offset)) * 300.0f) / ((float) itemSize));
                        alignView.c0.a(0, alignView.F0, 0, offset, backwardDuration * 2);
                        targetIndex = alignView.b(alignView.F0 + alignView.E0);
                        duration = backwardDuration;
                    }
                    this.wheelView.postInvalidate();
                } else {
                    // With no offset left, d(0) is called and the what = 2 message is sent with no
                    // delay, its target taken from F0 as it stands.
                    view.d(0);
                    targetIndex = this.wheelView.b(view.F0);
                    duration = 0;
                }
                WheelView sender = this.wheelView;
                sender.l0.sendMessageDelayed(sender.a(2, sender.J, targetIndex, message.obj), (long) (duration * 2));
            }
        } else if (what == 2) {
            WheelView.a(this.wheelView, 0);
            // Equal args report nothing. Otherwise obj decides: Boolean.FALSE skips both
            // listeners, while null, TRUE or any other object lets them be called.
            if (message.arg1 != message.arg2) {
                Object obj = message.obj;
                if (obj != null && (obj instanceof Boolean) && !((Boolean) obj).booleanValue()) {
                    WheelView view = this.wheelView;
                    // All three branches end the same way: arg2 becomes J and, if b0 was set, b0
                    // is cleared, a is called with the picked index minus B and false, U is
                    // cleared and a redraw is posted.
                    view.J = message.arg2;
                    if (view.b0) {
                        view.b0 = false;
                        view.a(view.getPickedIndexRelativeToRaw() - this.wheelView.B, false);
                        WheelView redrawView = this.wheelView;
                        redrawView.U = false;
                        redrawView.postInvalidate();
                    }
                } else {
                    WheelView listenerView = this.wheelView;
                    WheelView.b indexListener = listenerView.o0;
                    if (indexListener != null) {
                        int indexBase = listenerView.D;
                        // o0 receives both args shifted by D, while n0 receives them unshifted
                        // along with h0.
                        indexListener.a(listenerView, message.arg1 + indexBase, message.arg2 + indexBase);
                    }
                    WheelView changeView = this.wheelView;
                    WheelView.c changeListener = changeView.n0;
                    if (changeListener != null) {
                        changeListener.a(changeView, message.arg1, message.arg2, changeView.h0);
                    }
                    WheelView view = this.wheelView;
                    view.J = message.arg2;
                    if (view.b0) {
                        view.b0 = false;
                        view.a(view.getPickedIndexRelativeToRaw() - this.wheelView.B, false);
                        WheelView redrawView = this.wheelView;
                        redrawView.U = false;
                        redrawView.postInvalidate();
                    }
                }
            } else {
                WheelView view = this.wheelView;
                view.J = message.arg2;
                if (view.b0) {
                    view.b0 = false;
                    view.a(view.getPickedIndexRelativeToRaw() - this.wheelView.B, false);
                    WheelView redrawView = this.wheelView;
                    redrawView.U = false;
                    redrawView.postInvalidate();
                }
            }
        }
    }
}
