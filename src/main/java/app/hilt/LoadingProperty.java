/*
 * Kotlin property reference to TicketCreationUiState.isLoading. get casts its argument to that
 * state and returns the loading flag boxed as a Boolean.
 */
package app.hilt;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingProperty extends PropertyReference1Impl {
    
    public static final LoadingProperty IS_LOADING = new LoadingProperty(TicketCreationUiState.class, "isLoading", "isLoading()Z");
    
    public LoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
    
    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((TicketCreationUiState) obj).isLoading);
    }
}
