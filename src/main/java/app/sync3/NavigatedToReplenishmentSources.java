/*
 * Navigation event carrying a balance id and whether acquiring is available, with value equality
 * over both fields.
 */
package app.sync3;

public final class NavigatedToReplenishmentSources implements LocationDataEvent {

   public final long exclusiveBalanceId;
   public final boolean isAcquiringAvailable;


   public NavigatedToReplenishmentSources(long exclusiveBalanceId, boolean isAcquiringAvailable) {
      this.exclusiveBalanceId = exclusiveBalanceId;
      this.isAcquiringAvailable = isAcquiringAvailable;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other instanceof NavigatedToReplenishmentSources) {
            NavigatedToReplenishmentSources event = (NavigatedToReplenishmentSources)other;
            // Both the id and the flag must match; the same id with a different flag is a
            // different event.
            if(this.exclusiveBalanceId == event.exclusiveBalanceId && this.isAcquiringAvailable == event.isAcquiringAvailable) {
               return true;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Example: id 5 and flag true give 5*31+1231 = 1386. Long.hashCode folds ids beyond the int
      // range into 32 bits.
      int hash = Long.hashCode(this.exclusiveBalanceId) * 31;
      return Boolean.hashCode(this.isAcquiringAvailable) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NavigatedToReplenishmentSources(exclusiveBalanceId=");
      builder.append(this.exclusiveBalanceId);
      builder.append(", isAcquiringAvailable=");
      builder.append(this.isAcquiringAvailable);
      builder.append(')');
      return builder.toString();
   }
}
