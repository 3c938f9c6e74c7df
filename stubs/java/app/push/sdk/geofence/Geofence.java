// Stand-in for JPush's core (not served): a geofence attached to a message.
package app.push.sdk.geofence;

import org.json.JSONObject;

import app.push.sdk.message.PushMessage;

public class Geofence {
    public String geofenceId;
    public PushMessage message;

    public static Geofence parse(JSONObject json) {
        if (json == null) return null;
        Geofence g = new Geofence();
        g.geofenceId = json.optString("geofenceid", "");
        return g;
    }
}
