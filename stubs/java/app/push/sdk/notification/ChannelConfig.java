// Stand-in for JPush's core (not served): a notification channel's settings.
package app.push.sdk.notification;

import android.net.Uri;

public class ChannelConfig {
    public String channelId, soundName;
    public CharSequence channelName;
    public int defaults, importance, priority;
    public Uri soundUri;
    public boolean created;
}
