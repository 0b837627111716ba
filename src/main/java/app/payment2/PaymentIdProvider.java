package app.payment2;

/** A payment screen state that may carry the id of its payment; null when there is none yet. */
public interface PaymentIdProvider {
    Long getPaymentId();
}
