package app.ratemanager.ui;

import app.internal.PropertyReference;

/**
 * Reads isLoading. Any other argument type throws ClassCastException.
 */
public final class LoadingProperty extends PropertyReference {
    public static final LoadingProperty LOADING_PROPERTY = new LoadingProperty(RateManagerUiState.class, "isLoading", "isLoading()Z");

    public LoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override // app.internal.PropertyReference
    public final Object get(Object obj) {
        return Boolean.valueOf(((RateManagerUiState) obj).isLoading);
    }
}
