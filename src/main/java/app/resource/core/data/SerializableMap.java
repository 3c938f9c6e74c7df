package app.resource.core.data;

import java.util.HashMap;

/** A map that can ride in a Bundle or Intent (UserAnswerBean keeps a user's answers in one). */
public class SerializableMap extends HashMap<String, Object> {
}
