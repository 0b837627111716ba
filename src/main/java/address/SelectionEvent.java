package address;

/**
 * Marker of the selection events (ApplyEvent, ClearSelectionEvent, NavigatedBackWithAddress, NavigatedBackWithoutAddress, NavigatedToSelectStreet, NavigatedToTurnGps).
 */
public interface SelectionEvent {
}
