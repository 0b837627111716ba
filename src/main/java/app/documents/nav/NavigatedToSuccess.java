/*
 * DocumentsNavEvent carrying nothing, shared as INSTANCE and compared by identity.
 */
package app.documents.nav;

public final class NavigatedToSuccess implements DocumentsNavEvent {
    public static final NavigatedToSuccess INSTANCE = new NavigatedToSuccess();
}
