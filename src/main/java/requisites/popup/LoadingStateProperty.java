/*
 * Kotlin property reference for the loadingState of RequisitesPopUpState, which get reads straight
 * from the field after casting the receiver.
 */
package requisites.popup;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(RequisitesPopUpState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object state) {
        // The receiver must be a RequisitesPopUpState, or this cast throws.
        return ((RequisitesPopUpState) state).loadingState;
    }

    public LoadingStateProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
