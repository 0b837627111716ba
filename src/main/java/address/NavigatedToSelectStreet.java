/*
 * Selection event holding the city for which a street must be picked. Its equality, hash and text
 * form all come from that city string.
 */
package address;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class NavigatedToSelectStreet implements SelectionEvent {
   public final String city;

   public NavigatedToSelectStreet(String city) {
      // A null city is rejected here, so hashCode can call city.hashCode without a check.
      AppUtilsKt.checkNotNullParameter(city, "city");
      this.city = city;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigatedToSelectStreet)) {
         return false;
      } else {
         // Two events for the same city name compare equal even when built separately.
         return AppUtilsKt.areEqual(this.city, ((NavigatedToSelectStreet) other).city);
      }
   }

   @Override
   public final int hashCode() {
      return this.city.hashCode();
   }

   @Override
   public final String toString() {
      return TextHelpers.appendTwo(new StringBuilder("NavigatedToSelectStreet(city="), this.city, ")");
   }
}
