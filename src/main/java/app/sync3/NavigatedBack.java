/*
 * Navigation event with no data, used through the single INSTANCE; every NavigatedBack counts as
 * equal and hashes to the same constant.
 */
package app.sync3;

public final class NavigatedBack implements LocationDataEvent {

   public static final NavigatedBack INSTANCE = new NavigatedBack();


   @Override
   public final boolean equals(Object other) {
      return this == other?true:other instanceof NavigatedBack?true:false;
   }

   @Override
   public final int hashCode() {
      return -389732599;
   }

   @Override
   public final String toString() {
      return "NavigatedBack";
   }

}
