/*
 * Empty DocumentsNavEvent, shared through INSTANCE with Object's identity equality.
 */
package app.documents.nav;

public final class NavigatedToSupport implements DocumentsNavEvent {
    public static final NavigatedToSupport INSTANCE = new NavigatedToSupport();
}
