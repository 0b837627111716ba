/*
 * Calendar item wrapping a list of items, taken as FormParts and stored as a List. matchesContent
 * is true for any other CalendarItem regardless of content, while matchesItem and equals need
 * equal item lists.
 */
package dravetor;

import builders.FormParts;
import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import java.util.List;

import unnamed.TextHelpers;

public final class CalendarItem implements ItemMatcher {
   public final List items;

   public CalendarItem(FormParts items) {
      // Null items are rejected, which lets hashCode use the list without a check.
      AppUtilsKt.checkNotNullParameter(items, "items");
      this.items = items;
   }

   @Override
   public final boolean matchesItem(ItemMatcher other) {
      return AppUtilsKt.equalsNullable(this, other);
   }

   @Override
   public final boolean matchesContent(ItemMatcher other) {
      boolean matches;
      if(other instanceof CalendarItem) {
         // Any two calendar items count as the same content, so only matchesItem tells their lists
         // apart.
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CalendarItem)) {
         return false;
      } else {
         return AppUtilsKt.equalsNullable(this.items, ((CalendarItem)other).items);
      }
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode();
   }

   @Override
   public final String toString() {
      // Printed as DraveTorCalendarItem followed by the items.
      String text = TextHelpers.appendList(new StringBuilder("DraveTorCalendarItem(items="), this.items, ")");
      return text;
   }
}
