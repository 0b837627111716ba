/*
 * Kotlin property reference to TicketCreationUiState.isCreationAvailable. get casts its argument
 * to that state and returns the flag boxed as a Boolean, so any other type throws
 * ClassCastException.
 */
package app.hilt;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CreationAvailableProperty extends PropertyReference1Impl {
    
    public static final CreationAvailableProperty IS_CREATION_AVAILABLE = new CreationAvailableProperty(TicketCreationUiState.class, "isCreationAvailable", "isCreationAvailable()Z");
    
    public CreationAvailableProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
    
    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((TicketCreationUiState) obj).isCreationAvailable);
    }
}
