/*
 * An immutable value holding a single order id. Equality, hash and text form all derive from that
 * one field.
 */
package payment.model;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class AcquiringInitPaymentModel {
   public final String orderId;

   public AcquiringInitPaymentModel(String orderId) {
      // orderId passes through checkParameterNotNull here, and hashCode later calls
      // orderId.hashCode() directly.
      AppUtilsKt.checkParameterNotNull(orderId, "orderId");
      this.orderId = orderId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AcquiringInitPaymentModel)) {
         return false;
      }
      AcquiringInitPaymentModel model = (AcquiringInitPaymentModel) other;
      if (!AppUtilsKt.areEqual(this.orderId, model.orderId)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // This is the id's String hash, so two models with the same orderId hash alike, consistent
      // with equals.
      return this.orderId.hashCode();
   }

   @Override
   public final String toString() {
      return TextHelpers.appendTwo(new StringBuilder("AcquiringInitPaymentModel(orderId="), this.orderId, ")");
   }
}
