/*
 * Reflective reference to PinCreateState.subtitle, shared as INSTANCE. Its descriptor declares a
 * StringResource getter, and get returns the field from the cast receiver.
 */
package app.auth.pincreate;

public final class SubtitleProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final SubtitleProperty INSTANCE;

    static {
        SubtitleProperty subtitleProperty = new SubtitleProperty(PinCreateState.class, "subtitle", "getSubtitle()Lru/selvotec/core_utils/StringResource;");
        INSTANCE = subtitleProperty;
    }

    public SubtitleProperty(Class c, String s, String s1) {
        super(c, s, s1, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((PinCreateState) obj).subtitle;
    }
}
