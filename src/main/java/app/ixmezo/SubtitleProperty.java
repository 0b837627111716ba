package app.ixmezo;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference that returns the state's subtitle resource; the argument must be a
 * BaseIxmeZoState.
 */
public final class SubtitleProperty extends PropertyReference1Impl {
    public static final SubtitleProperty INSTANCE = new SubtitleProperty(BaseIxmeZoState.class, "subtitle", "getSubtitle()Lru/selvotec/core_utils/StringResource;");

    @Override
    public final Object get(Object obj) {
        return ((BaseIxmeZoState) obj).subtitle;
    }

    public SubtitleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
