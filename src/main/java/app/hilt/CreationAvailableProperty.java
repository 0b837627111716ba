package app.hilt;

import kg.PropertyReference;

/**
 * Property reference for isCreationAvailable, boxed to Boolean because get returns Object.
 */
public final class CreationAvailableProperty extends PropertyReference {
    
    public static final CreationAvailableProperty IS_CREATION_AVAILABLE = new CreationAvailableProperty(TicketCreationUiState.class, "isCreationAvailable", "isCreationAvailable()Z");
    
    public CreationAvailableProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
    
    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((TicketCreationUiState) obj).isCreationAvailable);
    }
}
