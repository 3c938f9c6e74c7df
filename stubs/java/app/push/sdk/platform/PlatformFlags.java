// Stand-in for JPush's core (not served): build flags of the core.
package app.push.sdk.platform;

public class PlatformFlags {
    public static boolean useRuntimeInstallCheck = true;
}
