/*
 * A single placeholder row for the PelsaTix block, shared through INSTANCE; any two instances are
 * equal, and content matching only asks whether the other item is of this class.
 */
package accountshimmer;

import app.support.AppUtilsKt;

import app.context3.ItemMatcher;

public final class PelsaTixShimmerItem implements ItemMatcher {
   public static final PelsaTixShimmerItem INSTANCE = new PelsaTixShimmerItem();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality is a type test alone, as the class holds no state to compare.
         return !(other instanceof PelsaTixShimmerItem) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 38249311;
   }

   @Override
   public final boolean matchesContent(ItemMatcher other) {
      return other instanceof PelsaTixShimmerItem;
   }

   @Override
   public final boolean matchesItem(ItemMatcher other) {
      return AppUtilsKt.equalsNullable((Object)this, (Object)other);
   }

   @Override
   public final String toString() {
      return "PelsaTixShimmerItem";
   }
}
