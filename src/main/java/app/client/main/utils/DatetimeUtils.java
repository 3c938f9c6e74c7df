package app.client.main.utils;

import java.util.Locale;

public final class DatetimeUtils {

    private DatetimeUtils() {
    }

    /** Seconds as "mm:ss" (or "h:mm:ss" from one hour on), as the player shows times. */
    public static String formatDuration(double seconds) {
        long total = (long) seconds;
        long hours = total / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, total / 60 % 60, total % 60);
        }
        return String.format(Locale.US, "%02d:%02d", total / 60, total % 60);
    }
}
