// Stand-in for JCore (not served): one key of a JCore preference file, with its default and the value to write.
package util.prefs;

public class ProfileRequest<T> {
    public final String file, key;
    public final T defaultValue;
    public T value;

    public ProfileRequest(String file, String key, T defaultValue) {
        this.file = file;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static ProfileRequest<Long> uidRequest() {
        return new ProfileRequest<>("cn.jiguang.sdk.user.profile", "uid", 0L);
    }

    public static ProfileRequest<String> regIdRequest() {
        return new ProfileRequest<>("cn.jiguang.sdk.user.profile", "regid", "");
    }
}
