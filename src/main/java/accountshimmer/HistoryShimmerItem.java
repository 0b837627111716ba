/*
 * A placeholder row in the history list, one for each index, so a list can hold several
 * placeholders and keep them apart. Equality, hash and both matcher checks rest on index alone.
 */
package accountshimmer;

import app.support.AppUtilsKt;

import app.context3.ItemMatcher;

/**
 * A shimmer row identified only by its index, so two rows with the same id are equal.
 */
public final class HistoryShimmerItem implements ItemMatcher {
   public final int index;

   public HistoryShimmerItem(int index) {
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HistoryShimmerItem)) {
         return false;
      } else {
         HistoryShimmerItem item = (HistoryShimmerItem)other;
         if (this.index != item.index) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Derived from index only, in step with equals.
      return Integer.hashCode(this.index);
   }

   @Override
   public final boolean matchesContent(ItemMatcher other) {
      // With no other data, same content and same item are one test: index 0 against index 1 fails
      // both.
      return AppUtilsKt.equalsNullable((Object)this, (Object)other);
   }

   @Override
   public final boolean matchesItem(ItemMatcher other) {
      return AppUtilsKt.equalsNullable((Object)this, (Object)other);
   }

   @Override
   public final String toString() {
      return org.spongycastle.crypto.digests.a_2.o(new StringBuilder("HistoryShimmerItem(index="), this.index, ")");
   }
}
