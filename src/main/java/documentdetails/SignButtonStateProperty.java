/*
 * Kotlin property reference to DocumentDetailsUiState.signButtonState, shared through INSTANCE.
 * The third constructor string is the getter's JVM signature, which includes the enum's full type
 * descriptor, and get returns the field as it is.
 */
package documentdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SignButtonStateProperty extends PropertyReference1Impl {
    public static final SignButtonStateProperty INSTANCE = new SignButtonStateProperty(DocumentDetailsUiState.class, "signButtonState", "getSignButtonState()Lru/selvotec/feature_documents_impl/documents/presentation/details/ui/DocumentDetailsUiState$SignButtonState;");

    @Override
    public final Object get(Object obj) {
        return ((DocumentDetailsUiState) obj).signButtonState;
    }

    public SignButtonStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
