/*
 * Reflective property reference to BankCardRequisiteCreationState.loadingState, shared through the
 * LOADING_STATE singleton.
 */
package app.requisites;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    /**
     * The third string gives the JVM getter name and signature that the reference reports.
     */
    public static final LoadingStateProperty LOADING_STATE = new LoadingStateProperty(BankCardRequisiteCreationState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        // Any object other than a BankCardRequisiteCreationState throws ClassCastException on the
        // cast.
        return ((BankCardRequisiteCreationState) obj).loadingState;
    }

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
