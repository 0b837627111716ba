package newslist;

import lambdas.PropertyReference;

/**
 * Reads NewsState.isReadButtonEnabled through a shared reference. The value is boxed because get
 * returns Object.
 */
public final class NewsStateReadButtonProperty extends PropertyReference {
    public static final NewsStateReadButtonProperty INSTANCE = new NewsStateReadButtonProperty(
            NewsState.class, "isReadButtonEnabled", "isReadButtonEnabled()Z");

    public NewsStateReadButtonProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((NewsState) obj).isReadButtonEnabled);
    }
}
