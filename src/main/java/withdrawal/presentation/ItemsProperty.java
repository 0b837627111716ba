/*
 * Reference to the items property of WithdrawalState. get returns the state's list field as stored
 * and throws if the argument is of another type.
 */
package withdrawal.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {

    public static final ItemsProperty INSTANCE = new ItemsProperty(WithdrawalState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((WithdrawalState) obj).items;
    }
}
