package app.documents.nav;

/**
 * Marker of the documents nav events (NavigatedToBack, NavigatedToCancel, NavigatedToClose, NavigatedToCopyKeys, NavigatedToFinish, NavigatedToHelp).
 */
public interface DocumentsNavEvent {
}
