/*
 * Immutable value holding the company, agreement, email and passport details used to sign an
 * agreement. Equality compares all five fields in order and stops at the first mismatch. hashCode
 * folds the same fields in the same order with a multiplier of 31, so equal objects get equal
 * hashes.
 */
package app.agreement;

import hashing.HashCombiner;
import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import java.time.LocalDate;

public final class AgreementSigningParams {
   public final long companyId;
   public final long agreementId;
   public final String email;
   public final String passportNumber;
   public final LocalDate passportIssueDate;

   /**
    * Only email and passportNumber are null-checked, so passportIssueDate may be null and equals,
    * hashCode and toString all allow for that.
    */
   public AgreementSigningParams(long companyId, long agreementId, String email, String passportNumber, LocalDate passportIssueDate) {
      AppUtilsKt.checkNotNullParameter(email, "email");
      AppUtilsKt.checkNotNullParameter(passportNumber, "passportNumber");
      this.companyId = companyId;
      this.agreementId = agreementId;
      this.email = email;
      this.passportNumber = passportNumber;
      this.passportIssueDate = passportIssueDate;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AgreementSigningParams)) {
         return false;
      } else {
         AgreementSigningParams params = (AgreementSigningParams)other;
         long otherCompanyId = params.companyId;
         if (this.companyId != otherCompanyId) {
            return false;
         } else if (this.agreementId != params.agreementId) {
            return false;
         } else if (!AppUtilsKt.equalsNullable(this.email, params.email)) {
            return false;
         } else if (!AppUtilsKt.equalsNullable(this.passportNumber, params.passportNumber)) {
            return false;
         } else {
            return AppUtilsKt.equalsNullable(this.passportIssueDate, params.passportIssueDate);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The company hash is pre-multiplied by 31, then each later field is folded in with 31
      // passed as the multiplier. The date is added last without a multiplier.
      int start = Long.hashCode(this.companyId) * 31;
      long agreement = this.agreementId;
      int result = HashCombiner.combine(agreement, start, 31);
      result = h7_2.c(this.email, result, 31);
      result = h7_2.c(this.passportNumber, result, 31);
      LocalDate issueDate = this.passportIssueDate;
      int dateHash;
      // A null issue date adds 0 instead of throwing, so two params that differ only by a missing
      // date still hash the same way each time.
      if (issueDate == null) {
         dateHash = 0;
      } else {
         dateHash = issueDate.hashCode();
      }

      return dateHash + result;
   }

   @Override
   public final String toString() {
      return "AgreementSigningParams(companyId=" + this.companyId + ", agreementId=" + this.agreementId + ", email=" + this.email + ", passportNumber=" + this.passportNumber + ", passportIssueDate=" + this.passportIssueDate + ")";
   }
}
