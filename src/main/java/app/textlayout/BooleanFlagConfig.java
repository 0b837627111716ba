/*
 * Subclass of f0_2 that passes the listener to its parent and answers s() with a flag fixed at
 * construction.
 */
package app.textlayout;

import androidx.camera.core.impl.f0_2;

public final class BooleanFlagConfig extends f0_2 {

    public final boolean enabled;

    public BooleanFlagConfig(ButtonClickListener buttonListener, boolean enabled) {
        super(buttonListener);
        this.enabled = enabled;
    }

    @Override
    public final boolean s() {
        return enabled;
    }
}
