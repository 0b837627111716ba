/*
 * Reflective property reference to TinEditingState.tin, shared as the TIN singleton; get casts its
 * argument, so any other type throws ClassCastException.
 */
package tin.editing.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TinProperty extends PropertyReference1Impl {
    public static final TinProperty TIN = new TinProperty(TinEditingState.class, "tin", "getTin()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((TinEditingState) obj).tin;
    }

    public TinProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
