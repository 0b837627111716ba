/*
 * FlagToken variant that holds a single immutable enabled value, alongside FlagTokenOff.
 */
package input.mask;

import app.token.FlagToken;

public final class FlagTokenOn extends FlagToken {
    public final boolean enabled;

    public FlagTokenOn(boolean enabled) {
        this.enabled = enabled;
    }
}
