/*
 * Kotlin property reference that reads the loadingState field of a TicketDetailsUiState; the
 * static instance exposes it as a ready-made object.
 */
package ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty instance = new LoadingStateProperty(TicketDetailsUiState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    public LoadingStateProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Returns the LoadingState object as stored, and an argument of any other type fails the
        // cast.
        return ((TicketDetailsUiState) obj).loadingState;
    }
}
