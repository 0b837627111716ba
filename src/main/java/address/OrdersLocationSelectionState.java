/*
 * Immutable state of the location selection screen: the city and street text plus flags for
 * loading, street field enabled and apply allowed. copy builds a changed state in which each set
 * bit of mask keeps one old field. equals, hashCode and toString all cover the five fields.
 */
package address;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import unnamed.TextHelpers;

public final class OrdersLocationSelectionState {
   public final String city;
   public final String street;
   public final boolean isLoading;
   public final boolean isStreetFieldEnabled;
   public final boolean canApply;

   /**
    * Unlike copy, this constructor does no null checks. Callers must pass a non-null city and
    * street, because hashCode dereferences both.
    */
   public OrdersLocationSelectionState(String city, String street, boolean isLoading, boolean isStreetFieldEnabled, boolean canApply) {
      this.city = city;
      this.street = street;
      this.isLoading = isLoading;
      this.isStreetFieldEnabled = isStreetFieldEnabled;
      this.canApply = canApply;
   }

   /**
    * Bits 1, 2, 4, 8 and 16 keep the old city, street, isLoading, isStreetFieldEnabled and
    * canApply. A field whose bit is clear takes the passed argument. Example: mask 27 = 1+2+8+16
    * keeps every field except isLoading, which comes from the argument.
    */
   public static OrdersLocationSelectionState copy(
      OrdersLocationSelectionState state, String city, String street, boolean isLoading, boolean isStreetFieldEnabled, boolean canApply, int mask
   ) {
      if ((mask & 1) != 0) {
         city = state.city;
      }

      if ((mask & 2) != 0) {
         street = state.street;
      }

      if ((mask & 4) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 8) != 0) {
         isStreetFieldEnabled = state.isStreetFieldEnabled;
      }

      if ((mask & 16) != 0) {
         canApply = state.canApply;
      }

      // The checks run after merging. A null argument is therefore fine when its mask bit supplies
      // the old value, but it throws when that bit is clear.
      AppUtilsKt.checkNotNullParameter(city, "city");
      AppUtilsKt.checkNotNullParameter(street, "street");
      return new OrdersLocationSelectionState(city, street, isLoading, isStreetFieldEnabled, canApply);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OrdersLocationSelectionState)) {
         return false;
      } else {
         OrdersLocationSelectionState state = (OrdersLocationSelectionState) other;
         // All five fields must match. The strings are compared with areEqual and the flags with
         // ==.
         if (!AppUtilsKt.areEqual(this.city, state.city)) {
            return false;
         } else if (!AppUtilsKt.areEqual(this.street, state.street)) {
            return false;
         } else if (this.isLoading != state.isLoading) {
            return false;
         } else if (this.isStreetFieldEnabled != state.isStreetFieldEnabled) {
            return false;
         } else {
            return this.canApply == state.canApply;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the city hash times 31. Each later field is passed to a helper with the
      // running value and 31, in declaration order, and canApply's Boolean hash is added last.
      int cityHash = this.city.hashCode() * 31;
      int streetHash = h7_2.c(this.street, cityHash, 31);
      int loadingHash = org.spongycastle.crypto.digests.a_2.g(this.isLoading, streetHash, 31);
      int streetFieldHash = org.spongycastle.crypto.digests.a_2.g(this.isStreetFieldEnabled, loadingHash, 31);
      return Boolean.hashCode(this.canApply) + streetFieldHash;
   }

   @Override
   public final String toString() {
      // The text lists all five fields in declaration order, in the form
      // OrdersLocationSelectionState(city=..., street=..., isLoading=...,
      // isStreetFieldEnabled=..., canApply=...).
      return TextHelpers.appendBoolean(new StringBuilder("OrdersLocationSelectionState(city=").append(this.city).append(", street=")
         .append(this.street).append(", isLoading=").append(this.isLoading).append(", isStreetFieldEnabled=").append(this.isStreetFieldEnabled)
         .append(", canApply="), this.canApply, ")");
   }
}
