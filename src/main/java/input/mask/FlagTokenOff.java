/*
 * FlagToken variant that holds a single immutable enabled value.
 */
package input.mask;

import app.token.FlagToken;

public final class FlagTokenOff extends FlagToken {
    public final boolean enabled;

    public FlagTokenOff(boolean enabled) {
        this.enabled = enabled;
    }
}
