package order.details;

/**
 * Marker of the order details action2s (CloseEvent, NavigatedToTurnGps, NavigatedToWorkTimeSheetVerification).
 */
public interface OrderDetailsAction2 {
}
