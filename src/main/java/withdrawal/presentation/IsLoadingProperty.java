/*
 * Reference to the isLoading property of WithdrawalState. get boxes the primitive flag into a
 * Boolean and throws if the argument is not a WithdrawalState.
 */
package withdrawal.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {

    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(WithdrawalState.class, "isLoading", "isLoading()Z");

    public IsLoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((WithdrawalState) obj).isLoading);
    }
}
