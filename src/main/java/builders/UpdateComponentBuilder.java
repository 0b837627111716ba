package builders;

import androidx.appcompat.widget.g4_2;

import modules.ContextHolder;

import providers.UpdateManagerSource;

/**
 * Builds Play Core's app-update component (g4_2) for the context module that the caller sets.
 */
public final class UpdateComponentBuilder {
    public ContextHolder contextHolder;

    public UpdateComponentBuilder(Object unused) {
    }

    public final g4_2 build() {
        if (this.contextHolder == null) {
            throw new IllegalStateException(ContextHolder.class.getCanonicalName() + " must be set");
        }
        g4_2 component = new g4_2();
        component.g = new UpdateManagerSource(this.contextHolder.context);
        return component;
    }
}
