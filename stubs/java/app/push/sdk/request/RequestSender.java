// Stand-in for JPush's core (not served): keeps the callbacks of requests sent.
package app.push.sdk.request;

import java.util.HashMap;
import java.util.Map;

import app.push.sdk.register.RegisterCallback;

public class RequestSender {
    public static final Map<Long, RegisterCallback> callbacks = new HashMap<>();

    public static synchronized void addCallback(PushRequest request, RegisterCallback callback) {
        callbacks.put(request.id, callback);
    }
}
