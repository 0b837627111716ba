/*
 * Decides by kind whether an adapter item belongs to a delegate. Kind 0 accepts ChipState items
 * and ignores items and index, and any other kind throws IllegalStateException on every call.
 */
package sections;

import app.chip.ChipState;
import app.function.d_2;

import kotlin.jvm.internal.Lambda;

/** An adapter delegate's item matcher, by kind: 0 matches a ChipState. */
public final class SectionMatcher extends Lambda implements d_2 {
    public final int kind;

    public SectionMatcher(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public final Object e(Object item, Object items, Object index) {
        switch (kind) {
            case 0:
                return item instanceof ChipState;
            default:
                throw new IllegalStateException("No matcher of kind " + kind);
        }
    }
}
