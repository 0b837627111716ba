/*
 * Reflective one-parameter reference to the loadingState field of AgreementSigningState, held in
 * INSTANCE.
 */
package agreement2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(AgreementSigningState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        // Returns the stored value after an unchecked cast of the receiver to
        // AgreementSigningState.
        return ((AgreementSigningState) obj).loadingState;
    }
}
