package app.valmelix;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Reflective handle to ValmeLixState.items. get reads the field directly rather than calling
 * a getter.
 */
public final class ValmeLixItemsProperty extends PropertyReference1Impl {
    public static final ValmeLixItemsProperty INSTANCE = new ValmeLixItemsProperty(ValmeLixState.class, "items", "getItems()Ljava/util/List;");

    public ValmeLixItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ValmeLixState) obj).items;
    }
}
