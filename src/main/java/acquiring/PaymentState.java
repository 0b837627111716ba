/*
 * Empty marker interface shared by the payment state records such as PaymentIdInfo.
 */
package acquiring;

public interface PaymentState {}
