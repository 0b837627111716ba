/*
 * Selection event carrying the address chosen when leaving the screen. It has value semantics: two
 * events are equal when their addresses compare equal, and the hash and the text form come from
 * the address.
 */
package address;

import app.support.AppUtilsKt;

import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel;

public final class NavigatedBackWithAddress implements SelectionEvent {
   public final ContractorSettingsModel.AddressModel selectedLocation;

   public NavigatedBackWithAddress(ContractorSettingsModel.AddressModel selectedLocation) {
      // Null is rejected at construction, so hashCode and toString can use the field without a
      // null check.
      AppUtilsKt.checkNotNullParameter(selectedLocation, "selectedLocation");
      this.selectedLocation = selectedLocation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigatedBackWithAddress)) {
         return false;
      } else {
         // Only the address is compared, so two events built from equal addresses are
         // interchangeable as keys or in sets.
         return AppUtilsKt.areEqual(this.selectedLocation, ((NavigatedBackWithAddress) other).selectedLocation);
      }
   }

   @Override
   public final int hashCode() {
      return this.selectedLocation.hashCode();
   }

   @Override
   public final String toString() {
      return "NavigatedBackWithAddress(selectedLocation=" + this.selectedLocation + ")";
   }
}
