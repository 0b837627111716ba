package identification.passport;

import runtime.PropertyReference;

public final class ItemsProperty extends PropertyReference {
    public static final ItemsProperty ITEMS = new ItemsProperty(IdentificationPassportState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object receiver) {
        return ((IdentificationPassportState) receiver).items;
    }

    public ItemsProperty(Class klass, String name, String signature) {
        super(klass, name, signature);
    }
}
