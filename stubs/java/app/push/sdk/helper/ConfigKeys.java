// Stand-in for JPush's core (not served): the core's config keys.
package app.push.sdk.helper;

public class ConfigKeys {
    public static String tokenRegistered() {
        return "token_registered";
    }
}
