/*
 * Kotlin property reference to NewsState.isReadButtonEnabled, shared as INSTANCE; get reads that
 * flag from a NewsState and boxes it as a Boolean.
 */
package newslist;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class NewsStateReadButtonProperty extends PropertyReference1Impl {
    public static final NewsStateReadButtonProperty INSTANCE = new NewsStateReadButtonProperty(
            NewsState.class, "isReadButtonEnabled", "isReadButtonEnabled()Z");

    public NewsStateReadButtonProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((NewsState) obj).isReadButtonEnabled);
    }
}
