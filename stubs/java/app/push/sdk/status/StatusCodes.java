// Stand-in for JPush's core (not served): report code texts.
package app.push.sdk.status;

import java.util.HashMap;
import java.util.Map;

public class StatusCodes {
    public static final Map<Integer, String> messages = new HashMap<>();
}
