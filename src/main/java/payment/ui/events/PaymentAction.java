package payment.ui.events;

/**
 * What the payment screen hands its view model (PaymentViewModel.onAction): back pressed, resume,
 * the sheet closed, a deep link or an error. It declares no methods.
 */
public interface PaymentAction {}
