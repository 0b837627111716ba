package app.ixmezo;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * get boxes the isLoading flag as a Boolean; the argument must be a BaseIxmeZoState.
 */
public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(BaseIxmeZoState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((BaseIxmeZoState) obj).isLoading);
    }

    public IsLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
