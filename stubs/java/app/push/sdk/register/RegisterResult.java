// Stand-in for JPush's core (not served): a registration result.
package app.push.sdk.register;

public class RegisterResult {
    public final int code;
    public final String token, message;

    public RegisterResult(int code, String token, String message) {
        this.code = code;
        this.token = token;
        this.message = message;
    }
}
