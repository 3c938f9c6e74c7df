// Stand-in for JPush's core (not served): keeps the geofences received (no location tracking here).
package app.push.sdk.location;

import java.util.ArrayList;
import java.util.List;

import app.push.sdk.geofence.Geofence;

public class GeofenceEngine {
    private static final GeofenceEngine instance = new GeofenceEngine();
    public final List<Geofence> geofences = new ArrayList<>();

    public static GeofenceEngine getInstance() {
        return instance;
    }

    public synchronized void addGeofence(Geofence geofence) {
        geofences.add(geofence);
    }
}
