/*
 * Holds a mutable library set and a volatile static slot for a shared registry.
 */
package app.library.versions;

import java.util.HashSet;
import java.util.Set;

public final class LibraryRegistry {
    public static volatile LibraryRegistry instance;
    public final Set libraries;

    /**
     * Ignores its argument and starts from an empty HashSet.
     */
    public LibraryRegistry(int i) {
        this(new HashSet());
    }

    public LibraryRegistry(HashSet set) {
        this.libraries = set;
    }
}
