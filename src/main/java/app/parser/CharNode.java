/*
 * Mask state for one literal character: accept and findResult both build a CharacterState that
 * leads to the required next state, with null as its last value.
 */
package app.parser;

import input.mask.CharacterState;
import input.mask.MaskState;

public final class CharNode extends MaskState {

    public final char aChar;

    public CharNode(MaskState child, char aChar) {
        super(child);
        this.aChar = aChar;
    }

    @Override
    public final CharacterState accept(char aChar) {
        if (this.aChar == aChar) {
            // Matching input is flagged true; any other char is replaced by the expected one and
            // flagged false.
            return new CharacterState(requireParent(), aChar, true, null);
        }
        return new CharacterState(requireParent(), this.aChar, false, null);
    }

    @Override
    public final CharacterState findResult() {
        return new CharacterState(requireParent(), aChar, false, null);
    }

    @Override
    public final String toString() {
        return aChar + " -> " + (parent == null ? "null" : parent.toString());
    }
}
