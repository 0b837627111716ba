/*
 * Kotlin property reference to DocumentDetailsUiState.isLightLoading, shared through INSTANCE; get
 * reads that field from the given state and boxes it as a Boolean.
 */
package documentdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLightLoadingProperty extends PropertyReference1Impl {
    public static final IsLightLoadingProperty INSTANCE = new IsLightLoadingProperty(DocumentDetailsUiState.class, "isLightLoading", "isLightLoading()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((DocumentDetailsUiState) obj).isLightLoading);
    }

    public IsLightLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
