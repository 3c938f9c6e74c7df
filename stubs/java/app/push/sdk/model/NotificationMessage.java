// Stand-in for JPush's core (not served): a notification message as handed to the app.
package app.push.sdk.model;

public class NotificationMessage {
}
