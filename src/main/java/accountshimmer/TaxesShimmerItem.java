/*
 * A stateless placeholder row for the taxes block, shared through INSTANCE; equality, hash and
 * content matching all ignore everything but the class.
 */
package accountshimmer;

import app.support.AppUtilsKt;

import app.context3.ItemMatcher;

public final class TaxesShimmerItem implements ItemMatcher {
   public static final TaxesShimmerItem INSTANCE = new TaxesShimmerItem();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof TaxesShimmerItem) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // A fixed hash keeps equal instances hashing alike.
      return 319042948;
   }

   @Override
   public final boolean matchesContent(ItemMatcher other) {
      // True for any TaxesShimmerItem, false for any other type and for null.
      return other instanceof TaxesShimmerItem;
   }

   @Override
   public final boolean matchesItem(ItemMatcher other) {
      return AppUtilsKt.equalsNullable((Object)this, (Object)other);
   }

   @Override
   public final String toString() {
      return "TaxesShimmerItem";
   }
}
