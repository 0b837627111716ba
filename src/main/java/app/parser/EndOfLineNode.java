/*
 * Terminal mask state: it accepts no character, returning null from accept, and prints as EOL.
 */
package app.parser;

import input.mask.CharacterState;
import input.mask.MaskState;

public final class EndOfLineNode extends MaskState {
    public EndOfLineNode(MaskState parent) {
        super(parent);
    }

    @Override
    public final CharacterState accept(char aChar) {
        return null;
    }

    @Override
    public final String toString() {
        return "EOL";
    }
}
