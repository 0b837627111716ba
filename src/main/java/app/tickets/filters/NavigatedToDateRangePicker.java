/*
 * Navigation event that opens the date range picker, carrying the range to show, which may be
 * null.
 */
package app.tickets.filters;

import kotlin.Pair;
import app.support.AppUtilsKt;

public final class NavigatedToDateRangePicker implements NavigationEvent {
    public final Pair dateRange;

    public NavigatedToDateRangePicker(Pair dateRange) {
        this.dateRange = dateRange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToDateRangePicker)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.dateRange, ((NavigatedToDateRangePicker) obj).dateRange);
    }

    @Override
    public final int hashCode() {
        Pair dateRange = this.dateRange;
        // A null range hashes to 0, which agrees with equals treating two null ranges as equal.
        if (dateRange == null) {
            return 0;
        }
        return dateRange.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToDateRangePicker(dateRange=" + this.dateRange + ")";
    }
}
