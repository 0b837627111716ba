/*
 * Field-free DocumentsNavEvent, shared as INSTANCE; equality is object identity.
 */
package app.documents.nav;

public final class NavigatedToRetry implements DocumentsNavEvent {
    public static final NavigatedToRetry INSTANCE = new NavigatedToRetry();
}
