/*
 * Stateless DocumentsNavEvent; callers share INSTANCE, and equality is plain identity.
 */
package app.documents.nav;

public final class NavigatedToCancel implements DocumentsNavEvent {
    public static final NavigatedToCancel INSTANCE = new NavigatedToCancel();
}
