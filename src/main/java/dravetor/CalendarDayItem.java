/*
 * Calendar cell for one day: the date, the day-of-month text, and weekend and selected flags.
 * matchesItem needs full equality, so any field change makes a different item, while
 * matchesContent only compares dates with another day cell. The date may be null; dayOfMonth may
 * not.
 */
package dravetor;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import java.time.LocalDate;

import org.spongycastle.crypto.digests.a_2;

public final class CalendarDayItem implements ItemMatcher {
   public final LocalDate date;
   public final String dayOfMonth;
   public final boolean isWeekend;
   public final boolean isSelected;

   public CalendarDayItem(LocalDate date, String dayOfMonth, boolean isWeekend, boolean isSelected) {
      AppUtilsKt.checkNotNullParameter(dayOfMonth, "dayOfMonth");
      this.date = date;
      this.dayOfMonth = dayOfMonth;
      this.isWeekend = isWeekend;
      this.isSelected = isSelected;
   }

   @Override
   public final boolean matchesItem(ItemMatcher other) {
      // Full equality over all four fields, via equals below.
      return AppUtilsKt.equalsNullable(this, other);
   }

   @Override
   public final boolean matchesContent(ItemMatcher other) {
      boolean matches;
      // Only the date is compared, so two cells for the same date match here even if isSelected
      // differs; a non-day item never matches.
      if(other instanceof CalendarDayItem && AppUtilsKt.equalsNullable(((CalendarDayItem)other).date, this.date)) {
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
      } else if(!(other instanceof CalendarDayItem)) {
         return false;
      } else {
         CalendarDayItem item = (CalendarDayItem)other;
         if(!AppUtilsKt.equalsNullable(this.date, item.date)) {
            return false;
         } else if(!AppUtilsKt.equalsNullable(this.dayOfMonth, item.dayOfMonth)) {
            return false;
         } else if(this.isWeekend != item.isWeekend) {
            return false;
         } else {
            return this.isSelected == item.isSelected;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null date contributes 0 before the other three fields are mixed in.
      int hash = (this.date == null ? 0 : this.date.hashCode()) * 31;
      hash = h7_2.c(this.dayOfMonth, hash, 31);
      hash = a_2.g(this.isWeekend, hash, 31);
      // Boolean.hashCode adds 1231 for a selected day and 1237 otherwise.
      return Boolean.hashCode(this.isSelected) + hash;
   }

   @Override
   public final String toString() {
      // The printed label is DraveTorCalendarDayItem, not the class name.
      StringBuilder builder = new StringBuilder("DraveTorCalendarDayItem(date=");
      builder.append(this.date);
      builder.append(", dayOfMonth=");
      builder.append(this.dayOfMonth);
      builder.append(", isWeekend=");
      builder.append(this.isWeekend);
      builder.append(", isSelected=");
      builder.append(this.isSelected);
      builder.append(')');
      return builder.toString();
   }
}
