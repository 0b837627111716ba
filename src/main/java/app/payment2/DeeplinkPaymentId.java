/*
 * Carries a payment id together with a deeplink string that must not be null; getPaymentId exposes
 * only the id, boxed to a Long.
 */
package app.payment2;

import app.support.AppUtilsKt;

public final class DeeplinkPaymentId implements PaymentIdProvider {
   public final String deeplink;
   public final long paymentId;

   public DeeplinkPaymentId(long paymentId, String deeplink) {
      AppUtilsKt.checkNotNullParameter(deeplink, "deeplink");
      this.paymentId = paymentId;
      this.deeplink = deeplink;
   }

   @Override
   public final Long getPaymentId() {
      return this.paymentId;
   }
}
