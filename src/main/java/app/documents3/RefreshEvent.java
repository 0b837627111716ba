/*
 * Stateless DocumentTypesEvent; use the shared INSTANCE, compared by identity.
 */
package app.documents3;

public final class RefreshEvent implements DocumentTypesEvent {
    public static final RefreshEvent INSTANCE = new RefreshEvent();
}
