/*
 * Holds a name and a list of entries, both set once by the constructor and stored as given, with
 * no null checks.
 */
package app.model3;

import java.util.Collections;
import java.util.List;

import app.storage2.SessionDao;

public final class Group {

    public static final int DEFAULT_FLAGS = 0;
    public final String name;
    public final List entries;

    static {
        // Builds the list once; the result is not kept.
        Collections.unmodifiableList((List) new SessionDao(11).list);
    }

    public Group(String name, List entries) {
        this.name = name;
        this.entries = entries;
    }
}
