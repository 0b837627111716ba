/*
 * Wraps an UpdateAction, kept as a Function0 in source, where a t9.b_2 is expected.
 */
package auth2;

import kotlin.jvm.functions.Function0;

import update.UpdateAction;

public final class ProviderHolder implements t9.b_2 {
    public final Function0 source;

    public ProviderHolder(UpdateAction action) {
        this.source = action;
    }
}
