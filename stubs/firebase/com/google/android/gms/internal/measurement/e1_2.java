// Stand-in for Firebase Analytics' measurement client (an outside SDK that no registry here serves),
// under the short name that the app's Firebase tracker calls. It keeps what it is given in memory.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Runs the logging tasks handed to it (b) and holds the logged events and user properties. */
public final class e1_2 {

    /** A logged event: its name and parameters (null when logged without any). */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    public final List<LoggedEvent> events = new ArrayList<>();
    public final Map<String, String> userProperties = new LinkedHashMap<>();

    /** Runs one task (an event or a user property) against this client. */
    public synchronized void b(Runnable task) {
        task.run();
    }

    synchronized void logEvent(String name, Bundle params) {
        events.add(new LoggedEvent(name, params));
    }

    synchronized void setUserProperty(String name, String value) {
        // A null value clears the property, as the SDK does.
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }
}
