package app.home;

import runtime.PropertyReference;

/**
 * Reflective handle to HomeState.items. get reads the field directly.
 */
public final class HomeItemsProperty extends PropertyReference {
    public static final HomeItemsProperty INSTANCE = new HomeItemsProperty(HomeState.class, "items", "getItems()Ljava/util/List;");

    public HomeItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((HomeState) obj).items;
    }
}
