// Stand-in for JPush's core (not served): a message handed to the app's interceptor.
package app.push.sdk.message;

public class MessageWrapper {
    public final PushMessage message;

    public MessageWrapper(PushMessage message) {
        this.message = message;
    }
}
