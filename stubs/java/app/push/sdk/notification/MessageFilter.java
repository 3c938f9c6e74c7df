// Stand-in for JPush's core (not served): drops a message already shown.
package app.push.sdk.notification;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MessageFilter {
    private static final Set<String> seen = Collections.synchronizedSet(new HashSet<>());

    public static boolean isDuplicate(Context context, String msgId, String filterKey) {
        return seen.contains(msgId);
    }

    public static void record(Context context, String msgId) {
        seen.add(msgId);
    }
}
