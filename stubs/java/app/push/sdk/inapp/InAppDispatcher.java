// Stand-in for JPush's core (not served): queues in-app messages (no in-app window here).
package app.push.sdk.inapp;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.push.sdk.message.PushMessage;

public class InAppDispatcher {
    private static final InAppDispatcher instance = new InAppDispatcher();
    public final List<PushMessage> pending = new ArrayList<>();

    public static InAppDispatcher getInstance() {
        return instance;
    }

    public PushMessage buildItem(Context context, PushMessage message) {
        return message;
    }

    public synchronized void dispatch(Context context, PushMessage item) {
        pending.add(item);
    }
}
