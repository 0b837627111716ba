package auth2;

import app.function.a_2;

import update.UpdateAction;

public final class ProviderHolder implements t9.b_2 {
    public final a_2 source;

    /**
     * The update action is stored as the source; nothing is invoked here.
     */
    public ProviderHolder(UpdateAction action) {
        this.source = action;
    }
}
