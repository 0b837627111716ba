package withdrawal.presentation;

import runtime.PropertyReference;

public final class ItemsProperty extends PropertyReference {

    /**
     * Property reference reading a WithdrawalState's items list; one shared instance.
     */
    public static final ItemsProperty INSTANCE = new ItemsProperty(WithdrawalState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return ((WithdrawalState) obj).items;
    }
}
