/*
 * Singleton Kotlin property reference to ActDetailsUiState.signButtonState. get returns that field
 * from the state passed in. The signature string names the getter's enum return type.
 */
package actdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SignButtonStateProperty extends PropertyReference1Impl {

    public static final SignButtonStateProperty INSTANCE = new SignButtonStateProperty(ActDetailsUiState.class, "signButtonState", "getSignButtonState()Lru/selvotec/feature_documents_impl/acts/presentation/details/ui/ActDetailsUiState$SignButtonState;");

    @Override
    public final Object get(Object obj) {
        return ((ActDetailsUiState) obj).signButtonState;
    }

    public SignButtonStateProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
