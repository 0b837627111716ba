/*
 * DocumentsNavEvent without data, used through its static INSTANCE field.
 */
package app.documents.nav;

public final class NavigatedToClose implements DocumentsNavEvent {
    public static final NavigatedToClose INSTANCE = new NavigatedToClose();
}
