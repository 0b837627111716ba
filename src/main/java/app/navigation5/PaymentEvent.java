package app.navigation5;

/**
 * Marker type of the payment screen's one-off events.
 */
public interface PaymentEvent {
}
