// Stand-in for JPush's core (not served): a custom (in-app) message as handed to the app.
package app.push.sdk.model;

public class CustomMessage {
    public String msgId, appId, senderId, message, contentType, title, extras;
    public byte platform;
}
