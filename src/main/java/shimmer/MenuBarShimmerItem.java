/*
 * Stateless shimmer list item whose instances are all equal. Its hash, matching and text output
 * are all fixed per class.
 */
package shimmer;

import app.support.AppUtilsKt;

import app.context3.ItemMatcher;

public final class MenuBarShimmerItem implements ItemMatcher {
   public static final MenuBarShimmerItem INSTANCE = new MenuBarShimmerItem();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any MenuBarShimmerItem is equal to this one, whether or not it is INSTANCE.
         return !(other instanceof MenuBarShimmerItem) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Every instance is equal, so returning one constant satisfies the hashCode contract.
      return 404232829;
   }

   @Override
   public final boolean matchesContent(ItemMatcher other) {
      // With no state, a type test decides whether the content matches.
      return other instanceof MenuBarShimmerItem;
   }

   @Override
   public final boolean matchesItem(ItemMatcher other) {
      // Agrees with matchesContent, because equals is a type test.
      return AppUtilsKt.equalsNullable((Object)this, (Object)other);
   }

   @Override
   public final String toString() {
      return "MenuBarShimmerItem";
   }
}
