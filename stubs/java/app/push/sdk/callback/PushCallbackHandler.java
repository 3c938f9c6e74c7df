// Stand-in for JPush's core (not served): the push component the receivers check for.
package app.push.sdk.callback;

public class PushCallbackHandler {
}
