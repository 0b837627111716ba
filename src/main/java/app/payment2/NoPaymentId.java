/*
 * Payment id provider with no id: getPaymentId always returns null, and a single shared INSTANCE
 * is available.
 */
package app.payment2;

public final class NoPaymentId implements PaymentIdProvider {
   public static final NoPaymentId INSTANCE = new NoPaymentId();

   public NoPaymentId() {
   }

   @Override
   public final Long getPaymentId() {
      return null;
   }
}
