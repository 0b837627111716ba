/*
 * Produces text listing library versions. The constructor fixes a description from a given set of
 * LibraryVersion objects, and getLibrariesDescription appends whatever the shared registry holds
 * when it is called.
 */
package app.library.versions;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
    public final String description;
    public final LibraryRegistry registry;

    public LibraryVersionSet(Set set, LibraryRegistry libraryRegistry) {
        this.description = joinVersions(set);
        this.registry = libraryRegistry;
    }

    /**
     * Writes name/version for each entry, separated by single spaces with no trailing space. For
     * entries ("a","1") and ("b","2") it gives "a/1 b/2" in the set's iteration order; an empty
     * set gives empty text.
     */
    public static String joinVersions(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getLibrariesDescription() {
        LibraryRegistry libraryRegistry = this.registry;
        Set set;
        synchronized (libraryRegistry.libraries) {
            set = Collections.unmodifiableSet(libraryRegistry.libraries);
        }
        // With an empty registry the fixed description is returned alone, so no trailing space is
        // added.
        if (set.isEmpty()) {
            return this.description;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.description);
        sb.append(' ');
        Set set1;
        synchronized (libraryRegistry.libraries) {
            set1 = Collections.unmodifiableSet(libraryRegistry.libraries);
        }
        sb.append(joinVersions(set1));
        return sb.toString();
    }
}
