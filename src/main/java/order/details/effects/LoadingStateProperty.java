/*
 * A property reference to FullNameEditingState.loadingState, shared through its single INSTANCE
 * and read by get.
 */
package order.details.effects;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(FullNameEditingState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        // Throws ClassCastException if the receiver isn't a FullNameEditingState.
        return ((FullNameEditingState) receiver).loadingState;
    }
}
