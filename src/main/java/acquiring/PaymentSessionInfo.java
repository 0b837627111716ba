/*
 * PaymentState that pairs a payment id with a session id and a token; all three are fixed at
 * construction.
 */
package acquiring;

public final class PaymentSessionInfo implements PaymentState {

   public final long paymentId;
   public final String sessionId;
   public final String token;

   public PaymentSessionInfo(long paymentId, String sessionId, String token) {
      this.paymentId = paymentId;
      this.sessionId = sessionId;
      this.token = token;
   }
}
