package devices.trusting;

import app.dispatch.DismissCallback;

public final  class DismissibleBottomMessage extends DismissCallback {
    // Index 1 creates a disabled callback, every other index an enabled one.
    public DismissibleBottomMessage(int i) {
        super(i != 1);
    }

    /**
     * Dismissing triggers no action of its own.
     */
    @Override
    public final void handleDismiss() {
    }
}
