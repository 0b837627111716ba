/*
 * Shimmer list item keyed by an integer ID. Two items are equal only when their IDs match, and
 * both matching checks come down to that equality.
 */
package shimmer;

import app.support.AppUtilsKt;

import app.context3.ItemMatcher;

public final class BalanceShimmerItem implements ItemMatcher {
   public final int balanceId;

   public BalanceShimmerItem(int balanceId) {
      this.balanceId = balanceId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BalanceShimmerItem)) {
         return false;
      } else {
         BalanceShimmerItem item = (BalanceShimmerItem)other;
         // Only the ID is compared, so any two instances with the same ID are interchangeable.
         if (this.balanceId != item.balanceId) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the value itself, so an ID of 7 hashes to 7, which stays
      // consistent with equals.
      return Integer.hashCode(this.balanceId);
   }

   @Override
   public final boolean matchesContent(ItemMatcher other) {
      // Uses equals through the helper, so content matches only when the IDs are the same.
      return AppUtilsKt.equalsNullable((Object)this, (Object)other);
   }

   @Override
   public final boolean matchesItem(ItemMatcher other) {
      return AppUtilsKt.equalsNullable((Object)this, (Object)other);
   }

   @Override
   public final String toString() {
      // Passes the prefix, the ID and the closing parenthesis to a_2.o to build the text.
      return org.spongycastle.crypto.digests.a_2.o(new StringBuilder("BalanceShimmerItem(id="), this.balanceId, ")");
   }
}
