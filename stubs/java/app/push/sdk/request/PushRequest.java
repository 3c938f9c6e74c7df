// Stand-in for JPush's core (not served): a request to the push server, keyed by type and id.
package app.push.sdk.request;

public class PushRequest {
    public final String type;
    public final long id;

    public PushRequest(String type, long id) {
        this.type = type;
        this.id = id;
    }
}
