/*
 * Holds a header ConfigLoader, an item list, a SectionState and a label. All four are final and
 * stored as given by the constructor, with no null checks.
 */
package app.model3;

import java.util.Collections;
import java.util.List;

import app.util2.DuplicateDetector;

public final class Section {

    public static final int DEFAULT_INDEX = 0;
    public final ConfigLoader header;
    public final List items;

    public final SectionState state;
    public final String label;

    static {
        // Builds the list once; the result is not kept.
        Collections.unmodifiableList((List) new DuplicateDetector(18).list);
    }

    public Section(ConfigLoader header, List items, SectionState state, String label) {
        this.header = header;
        this.items = items;
        this.state = state;
        this.label = label;
    }
}
