// Stand-in for JCore (not served): reports a failed step of a message to the push server (none here: logged).
package app.sdk.core.report;

import android.content.Context;

import app.push.sdk.log.Logger;

public class Reporter {
    public static void report(Context context, String step, String messageId) {
        Logger.warn("Reporter", step + " failed, messageId: " + messageId);
    }
}
