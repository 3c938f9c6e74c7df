// Stand-in for JPush's core (not served): the geofence manager.
package app.push.sdk.geofence;

import android.content.Context;

public class GeofenceRegistry {
    private static GeofenceRegistry instance;

    public static synchronized GeofenceRegistry getInstance(Context context) {
        if (instance == null) instance = new GeofenceRegistry();
        return instance;
    }
}
