package companies2;

import kg.q_2;

/**
 * Property reference to CompaniesState.items; get reads the field directly and needs a
 * CompaniesState argument.
 */
public final class ItemsProperty extends q_2 {
    public static final ItemsProperty itemsProperty = new ItemsProperty(CompaniesState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((CompaniesState) obj).items;
    }
}
