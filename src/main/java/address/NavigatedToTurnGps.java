/*
 * Selection event carrying a PendingIntent named resolution. Its equality, hash and text form come
 * from that intent.
 */
package address;

import app.support.AppUtilsKt;

import android.app.PendingIntent;

public final class NavigatedToTurnGps implements SelectionEvent {
   public final PendingIntent resolution;

   public NavigatedToTurnGps(PendingIntent resolution) {
      // A null intent is rejected here, so hashCode can call resolution.hashCode without a check.
      AppUtilsKt.checkNotNullParameter(resolution, "resolution");
      this.resolution = resolution;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigatedToTurnGps)) {
         return false;
      } else {
         // Equality depends on the PendingIntent's own equals, which treats two handles for the
         // same operation as equal.
         return AppUtilsKt.areEqual(this.resolution, ((NavigatedToTurnGps) other).resolution);
      }
   }

   @Override
   public final int hashCode() {
      return this.resolution.hashCode();
   }

   @Override
   public final String toString() {
      return "NavigatedToTurnGps(resolution=" + this.resolution + ")";
   }
}
