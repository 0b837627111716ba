/*
 * Property reference to ContactsState.loadingState. Its get casts the receiver to ContactsState
 * and returns the state, and loadingStateProperty is the shared instance.
 */
package app.ui.bindings;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public LoadingStateProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }

    public static final LoadingStateProperty loadingStateProperty = new LoadingStateProperty(ContactsState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public Object get(Object obj) {
        // A receiver that is not a ContactsState throws ClassCastException.
        return ((ContactsState) obj).loadingState;
    }
}
