// Stand-in for JCore's event entry (JPush's core is not served): the codes the push helpers send.
package app.core.bridge;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ProxyInvoker {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static Object invoke(Context context, String sdkType, int code, String action, Bundle bundle, Object... args) {
        switch (code) {
            case 11: case 75: case 76: case 77: // run a task off the caller's thread
                executor.execute((Runnable) args[0]);
                return null;
            case 18: // log: level, flag, message, throwable
                Log.println((Integer) args[0], "JIGUANG-" + action, args[2] + (args[3] != null ? " " + args[3] : ""));
                return null;
            case 26: // wrap a report body
                return args[0];
            case 14: case 87: // report to the push server: none here, so it is logged
                Log.i("JIGUANG-Report", String.valueOf(args.length > 0 ? args[args.length - 1] : bundle));
                return null;
            case 4: case 7: // push token, registration id: none without the push server
                return "";
            default:
                Log.d("JIGUANG-Core", "event " + code + " " + action + " " + bundle);
                return null;
        }
    }
}
