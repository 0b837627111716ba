/*
 * Reflective reference to PinCreateState.title, shared as INSTANCE. get casts its argument to
 * PinCreateState and returns its title StringResource.
 */
package app.auth.pincreate;

public final class TitleProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final TitleProperty INSTANCE;

    static {
        TitleProperty titleProperty = new TitleProperty(PinCreateState.class, "title", "getTitle()Lru/selvotec/core_utils/StringResource;");
        INSTANCE = titleProperty;
    }

    public TitleProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((PinCreateState) obj).title;
    }
}
