// Stand-in for JPush's core (not served): the core's version.
package app.push.sdk.version;

public class SdkVersion {
    public static int versionCode = 238;
}
