/*
 * Kotlin property reference to NewsState.items, shared as INSTANCE; get casts its argument to
 * NewsState and returns that state's list.
 */
package newslist;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class NewsStateItemsProperty extends PropertyReference1Impl {
    public static final NewsStateItemsProperty INSTANCE = new NewsStateItemsProperty(
            NewsState.class, "items", "getItems()Ljava/util/List;");

    public NewsStateItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((NewsState) obj).items;
    }
}
