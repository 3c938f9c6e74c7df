// Stand-in for JPush's core (not served): the app-set message interceptor; none is set here.
package app.push.sdk.message;

import android.content.Context;

public class MessageInterceptor {
    public static boolean intercept(Context context, MessageWrapper wrapper) {
        return false;
    }
}
