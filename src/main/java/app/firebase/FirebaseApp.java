package app.firebase;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's app registry (an outside SDK that this build does not ship). No default
 * app is set up in this build, so getInstance throws as the SDK does before initialization, and
 * callers take their "not initialized" path.
 */
public final class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp() {
    }

    public static FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return defaultApp;
    }

    /** The component registered for the type, or null. */
    public Object get(Class<?> type) {
        return components.get(type);
    }
}
