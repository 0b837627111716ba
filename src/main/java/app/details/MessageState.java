package app.details;

/**
 * A one-off event of the application details screen (AnnulReceiptReasonsLoaded, ShownReceipt).
 */
public interface MessageState {
}
