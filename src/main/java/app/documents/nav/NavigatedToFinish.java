/*
 * Data-free DocumentsNavEvent; INSTANCE is shared, and equals falls back to identity.
 */
package app.documents.nav;

public final class NavigatedToFinish implements DocumentsNavEvent {
    public static final NavigatedToFinish INSTANCE = new NavigatedToFinish();
}
