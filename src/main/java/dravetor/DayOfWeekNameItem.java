/*
 * Calendar header cell holding one day-of-week title. Both matchesItem and matchesContent come
 * down to comparing the title with another DayOfWeekNameItem, so they give the same answer for any
 * pair.
 */
package dravetor;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class DayOfWeekNameItem implements ItemMatcher {
   public final String title;

   public DayOfWeekNameItem(String title) {
      // A null title is rejected, which lets hashCode call title.hashCode without a check.
      AppUtilsKt.checkNotNullParameter(title, "title");
      this.title = title;
   }

   @Override
   public final boolean matchesItem(ItemMatcher other) {
      return AppUtilsKt.equalsNullable(this, other);
   }

   @Override
   public final boolean matchesContent(ItemMatcher other) {
      boolean matches;
      // Any other item type never matches, even with the same text.
      if(other instanceof DayOfWeekNameItem && AppUtilsKt.equalsNullable(((DayOfWeekNameItem)other).title, this.title)) {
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
      } else if(!(other instanceof DayOfWeekNameItem)) {
         return false;
      } else {
         return AppUtilsKt.equalsNullable(this.title, ((DayOfWeekNameItem)other).title);
      }
   }

   @Override
   public final int hashCode() {
      // Equal titles give equal hashes, matching equals.
      return this.title.hashCode();
   }

   @Override
   public final String toString() {
      // Printed as DraveTorCalendarDayOfWeekNameItem(title=...).
      String text = TextHelpers.appendTwo(new StringBuilder("DraveTorCalendarDayOfWeekNameItem(title="), this.title, ")");
      return text;
   }
}
