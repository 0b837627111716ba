/*
 * Caret reader whose hasMore stays true while position is at most field b of the wrapped
 * caretString.
 */
package app.masking;

import input.mask.c_2;

public final class CapacityAffinityStrategy extends CaretReader {

    public CapacityAffinityStrategy(c_2 caretString) {
        super(caretString);
    }

    @Override
    public final boolean hasMore() {
        return position <= caretString.b;
    }
}
