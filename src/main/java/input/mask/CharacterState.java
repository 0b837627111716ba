/*
 * Result of feeding one character to a MaskState: the state reached, an optional leading and
 * trailing character, and a flag. Only state is null-checked, so both characters may be null.
 */
package input.mask;

import app.support.AppUtilsKt;

public final class CharacterState {
    public final Character leading;
    public final boolean flag;
    public final Character trailing;
    public final MaskState state;

    public CharacterState(MaskState state, Character leading, boolean flag, Character trailing) {
        AppUtilsKt.checkNotNullParameterArg(state, "state");
        this.state = state;
        this.leading = leading;
        this.flag = flag;
        this.trailing = trailing;
    }
}
