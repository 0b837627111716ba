/*
 * Immutable value holding an app type, legal form, company id and company type, with value-based
 * equality, hashing and a readable string form. Only legalForm is null-checked at construction;
 * the other three may be null, and equals compares each pair through areEqual, so two nulls count
 * as equal.
 */
package app.analytics.core;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import unnamed.TextHelpers;

public final class Identity {
   public final String appType;
   public final String companyId;
   public final String companyType;
   public final String legalForm;

   /**
    * The parameter order differs from the field order: legalForm comes second, ahead of companyId
    * and companyType, so callers must pass arguments in this order.
    */
   public Identity(String appType, String legalForm, String companyId, String companyType) {
      AppUtilsKt.checkNotNullParameter(legalForm, "legalForm");
      this.appType = appType;
      this.legalForm = legalForm;
      this.companyId = companyId;
      this.companyType = companyType;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Identity)) {
         return false;
      } else {
         Identity identity = (Identity)other;
         if(!AppUtilsKt.areEqual(this.appType, identity.appType)) {
            return false;
         } else if(!AppUtilsKt.areEqual(this.legalForm, identity.legalForm)) {
            return false;
         } else if(!AppUtilsKt.areEqual(this.companyId, identity.companyId)) {
            return false;
         } else if(!AppUtilsKt.areEqual(this.companyType, identity.companyType)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The fields are folded in the order appType, legalForm, companyId, companyType. A null
      // appType or companyType counts as 0, and the companyType term is added last with no further
      // multiply.
      int hash = this.appType == null ? 0 : this.appType.hashCode();
      hash = h7_2.c(this.legalForm, hash * 31, 31);
      hash = h7_2.c(this.companyId, hash, 31);
      return (this.companyType == null ? 0 : this.companyType.hashCode()) + hash;
   }

   @Override
   public final String toString() {
      return TextHelpers.appendTwo(new StringBuilder("Identity(appType=").append(this.appType).append(", legalForm=").append(this.legalForm).append(", companyId=").append(this.companyId).append(", companyType="), this.companyType, ")");
   }
}
