// Stand-in for JCore (not served): the application context JCore keeps once the push SDK is initialised.
package app.sdk.core.runtime;

import android.content.Context;

public class AppGlobals {
    public static Context context;
}
