/*
 * Exposes the application instance as a static Context, assigned in onCreate, so it stays null
 * until that runs.
 */
package app.resource;

import android.app.Application;
import android.content.Context;

public class AppApplication extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = this;
    }
}
