/*
 * Shared Kotlin property reference to HomeState.items. get casts the receiver to HomeState and
 * returns its items field as is.
 */
package app.home;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class HomeItemsProperty extends PropertyReference1Impl {
    public static final HomeItemsProperty INSTANCE = new HomeItemsProperty(HomeState.class, "items", "getItems()Ljava/util/List;");

    public HomeItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((HomeState) obj).items;
    }
}
