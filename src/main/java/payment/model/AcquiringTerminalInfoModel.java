/*
 * An immutable description of a payment terminal: a numeric id plus non-null terminal and public
 * keys. Equality, hash and text form cover all three fields.
 */
package payment.model;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import unnamed.TextHelpers;

public final class AcquiringTerminalInfoModel {
   public final long terminalId;
   public final String terminalKey;
   public final String publicKey;

   public AcquiringTerminalInfoModel(long terminalId, String terminalKey, String publicKey) {
      AppUtilsKt.checkParameterNotNull(terminalKey, "terminalKey");
      AppUtilsKt.checkParameterNotNull(publicKey, "publicKey");
      this.terminalId = terminalId;
      this.terminalKey = terminalKey;
      this.publicKey = publicKey;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AcquiringTerminalInfoModel)) {
         return false;
      }
      AcquiringTerminalInfoModel model = (AcquiringTerminalInfoModel) other;
      // terminalId is a primitive long, so it is compared with != rather than areEqual.
      if (this.terminalId != model.terminalId) {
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
      // Long.hashCode folds the id as (int)(id ^ (id >>> 32)) before the multiply by 31. Id 5
      // gives 5, then 155 after the multiply. Id 4294967296 gives 1.
      int result = Long.hashCode(this.terminalId) * 31;
      result = h7_2.c(this.terminalKey, result, 31);
      // publicKey's hash is added with no further multiplier, the same shape as
      // AcquiringPaymentDataModel's hash.
      return this.publicKey.hashCode() + result;
   }

   @Override
   public final String toString() {
      return TextHelpers.appendTwo(new StringBuilder("AcquiringTerminalInfoModel(terminalId=").append(this.terminalId)
              .append(", terminalKey=").append(this.terminalKey).append(", publicKey="), this.publicKey, ")");
   }
}
