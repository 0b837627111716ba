package app.ixmezo;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference that returns the state's title resource; the argument must be a
 * BaseIxmeZoState.
 */
public final class TitleProperty extends PropertyReference1Impl {
    public static final TitleProperty INSTANCE = new TitleProperty(BaseIxmeZoState.class, "title", "getTitle()Lru/selvotec/core_utils/StringResource;");

    @Override
    public final Object get(Object obj) {
        return ((BaseIxmeZoState) obj).title;
    }

    public TitleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
