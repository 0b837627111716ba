/*
 * Kotlin property reference to NewsState.shouldShowEmptyNewsHint, shared as INSTANCE; get reads
 * that flag from a NewsState and returns it boxed as a Boolean.
 */
package newslist;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class NewsStateEmptyHintProperty extends PropertyReference1Impl {
    public static final NewsStateEmptyHintProperty INSTANCE = new NewsStateEmptyHintProperty(
            NewsState.class, "shouldShowEmptyNewsHint", "getShouldShowEmptyNewsHint()Z");

    public NewsStateEmptyHintProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((NewsState) obj).shouldShowEmptyNewsHint);
    }
}
