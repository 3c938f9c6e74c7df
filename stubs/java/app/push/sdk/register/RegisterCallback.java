// Stand-in for JPush's core (not served): told a registration's result.
package app.push.sdk.register;

public interface RegisterCallback {
    void onResult(RegisterResult result);
}
