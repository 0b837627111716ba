/*
 * Kotlin property reference to DocumentDetailsUiState.isLoading, shared through INSTANCE; get
 * reads that field from the given state and boxes it as a Boolean.
 */
package documentdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(DocumentDetailsUiState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((DocumentDetailsUiState) obj).isLoading);
    }

    public IsLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
