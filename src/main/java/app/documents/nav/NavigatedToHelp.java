/*
 * DocumentsNavEvent with no fields, reached through the shared INSTANCE constant.
 */
package app.documents.nav;

public final class NavigatedToHelp implements DocumentsNavEvent {
    public static final NavigatedToHelp INSTANCE = new NavigatedToHelp();
}
