/*
 * SdkResult carrying a payment id together with a token string.
 */
package acquiring;

public final class PaymentIdResult implements SdkResult {

   public final long paymentId;
   public final String token;

   public PaymentIdResult(long paymentId, String token) {
      this.paymentId = paymentId;
      this.token = token;
   }
}
