/*
 * Plain mutable data holder: public fields only, with no methods or invariants.
 */
package ui.stories;

import listeners.DismissListener;

public final class StoryState {
    public String label;
    public boolean highlighted;
    public boolean enabled;
    public int order;
    public int level;
    public long timestamp;
    public int startPosition;
    public int endPosition;
    public DismissListener callback;
}
