/*
 * Mask state for one fixed character; unlike CharNode, it also passes that character as the last
 * CharacterState argument and then moves on to the required parent state.
 */
package app.parser;

import input.mask.CharacterState;
import input.mask.MaskState;

public final class BracedCharNode extends MaskState {

    public final char aChar;

    public BracedCharNode(MaskState parent, char aChar) {
        super(parent);
        this.aChar = aChar;
    }

    @Override
    public final CharacterState accept(char aChar) {
        if (this.aChar == aChar) {
            // A match keeps the typed char, flagged true; otherwise the expected char comes back,
            // flagged false.
            return new CharacterState(requireParent(), aChar, true, aChar);
        }
        return new CharacterState(requireParent(), this.aChar, false, this.aChar);
    }

    @Override
    public final CharacterState findResult() {
        return new CharacterState(requireParent(), aChar, false, aChar);
    }

    @Override
    public final String toString() {
        return "{" + aChar + "} -> " + (parent == null ? "null" : parent.toString());
    }
}
