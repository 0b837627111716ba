package moreitems;

import app.support.AppUtilsKt;

import app.context3.ItemMatcher;

/**
 * The divider row between the More screen's own rows and its support rows. Stateless singleton:
 * every instance equals every other, so a fixed hash keeps hashCode consistent with equals.
 */
public final class MoreDivider implements ItemMatcher {
   public static final MoreDivider INSTANCE = new MoreDivider();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof MoreDivider) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1410546470;
   }

   @Override
   public final boolean matchesContent(ItemMatcher other) {
      // Content matches any instance of this class.
      return other instanceof MoreDivider;
   }

   @Override
   public final boolean matchesItem(ItemMatcher other) {
      return AppUtilsKt.equalsNullable((Object)this, (Object)other);
   }

   @Override
   public final String toString() {
      return "MoreDivider";
   }
}
