/*
 * Read-only property reference to RateManagerUiState.isLoading, kept as one static instance; get
 * casts the receiver to RateManagerUiState and returns the flag boxed as Boolean.
 */
package app.ratemanager.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingProperty extends PropertyReference1Impl {
    public static final LoadingProperty LOADING_PROPERTY = new LoadingProperty(RateManagerUiState.class, "isLoading", "isLoading()Z");

    public LoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override // kotlin.jvm.internal.PropertyReference1Impl
    public final Object get(Object obj) {
        return Boolean.valueOf(((RateManagerUiState) obj).isLoading);
    }
}
