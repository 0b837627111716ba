/*
 * Argument-free DocumentsNavEvent, shared as INSTANCE and compared by identity.
 */
package app.documents.nav;

public final class NavigatedToBack implements DocumentsNavEvent {
    public static final NavigatedToBack INSTANCE = new NavigatedToBack();
}
