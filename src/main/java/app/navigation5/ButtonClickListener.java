package app.navigation5;

/**
 * Marker type of the actions that the payment screen hands to PaymentViewModel.onAction.
 */
public interface ButtonClickListener {
}
