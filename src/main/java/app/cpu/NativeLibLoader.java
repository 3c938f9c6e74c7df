/*
 * Loads the player's native libraries: loadCorePlayer loads alivcffmpeg before saasCorePlayer, and
 * loadDownloader ensures both before loading saasDownloader. Each flag is set only after its loads
 * succeed, so once it is set later calls return at once; a failure is printed and the load is
 * tried again on the next call. Both methods lock on the class.
 */
package app.cpu;

public class NativeLibLoader {
    public static boolean corePlayerLoaded = false;
    public static boolean downloaderLoaded = false;

    public static synchronized void loadDownloader() {
        NativeLibLoader.loadCorePlayer();
        if (downloaderLoaded) {
            return;
        }
        try {
            System.loadLibrary("saasDownloader");
            downloaderLoaded = true;
        }
        catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    public static synchronized void loadCorePlayer() {
        if (corePlayerLoaded) {
            return;
        }
        try {
            System.loadLibrary("alivcffmpeg");
            System.loadLibrary("saasCorePlayer");
            corePlayerLoaded = true;
        }
        catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }
}
