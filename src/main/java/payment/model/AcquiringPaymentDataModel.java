/*
 * An immutable value carrying one payment's order id, customer key, email, amount, terminal key
 * and public key. Every field except customerKey goes through checkParameterNotNull in the
 * constructor, so customerKey is the one field that may be null. equals, hashCode and toString
 * each cover all six fields.
 */
package payment.model;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import java.math.BigDecimal;

import org.spongycastle.crypto.digests.a_2;

import unnamed.TextHelpers;

public final class AcquiringPaymentDataModel {
   public final String orderId;
   public final String customerKey;
   public final String email;
   public final BigDecimal amount;
   public final String terminalKey;
   public final String publicKey;

   public AcquiringPaymentDataModel(String orderId, String customerKey, String email, BigDecimal amount, String terminalKey, String publicKey) {
      AppUtilsKt.checkParameterNotNull(orderId, "orderId");
      AppUtilsKt.checkParameterNotNull(email, "email");
      AppUtilsKt.checkParameterNotNull(amount, "amount");
      AppUtilsKt.checkParameterNotNull(terminalKey, "terminalKey");
      AppUtilsKt.checkParameterNotNull(publicKey, "publicKey");
      this.orderId = orderId;
      this.customerKey = customerKey;
      this.email = email;
      this.amount = amount;
      this.terminalKey = terminalKey;
      this.publicKey = publicKey;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AcquiringPaymentDataModel)) {
         return false;
      }
      AcquiringPaymentDataModel model = (AcquiringPaymentDataModel) other;
      // Fields are compared in declaration order, and the first mismatch returns false.
      if (!AppUtilsKt.areEqual(this.orderId, model.orderId)) {
         return false;
      }
      if (!AppUtilsKt.areEqual(this.customerKey, model.customerKey)) {
         return false;
      }
      if (!AppUtilsKt.areEqual(this.email, model.email)) {
         return false;
      }
      if (!AppUtilsKt.areEqual(this.amount, model.amount)) {
         return false;
      }
      if (!AppUtilsKt.areEqual(this.terminalKey, model.terminalKey)) {
         return false;
      }
      if (!AppUtilsKt.areEqual(this.publicKey, model.publicKey)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash starts from orderId's hash times 31. Each following call receives a field, the
      // running result and 31, and publicKey's own hash is added last with no further multiplier.
      // orderId and publicKey are hashed directly because the constructor checks them.
      // customerKey, which may be null, only goes through h7_2.c.
      int result = this.orderId.hashCode() * 31;
      result = h7_2.c(this.customerKey, result, 31);
      result = h7_2.c(this.email, result, 31);
      result = a_2.d(this.amount, result, 31);
      result = h7_2.c(this.terminalKey, result, 31);
      return this.publicKey.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Lists all six fields in declaration order, publicKey included. publicKey and the closing
      // parenthesis are handed to TextHelpers.appendTwo.
      return TextHelpers.appendTwo(new StringBuilder("AcquiringPaymentDataModel(orderId=").append(this.orderId).append(", customerKey=")
              .append(this.customerKey).append(", email=").append(this.email).append(", amount=").append(this.amount).append(", terminalKey=").append(this.terminalKey)
              .append(", publicKey="), this.publicKey, ")");
   }
}
