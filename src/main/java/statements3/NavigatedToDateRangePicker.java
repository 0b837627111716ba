/*
 * Describes a request to open the date-range picker for one placeholder, as posted by
 * onValueClick. placeholderCode names the field to fill. The two bounds are epoch-millisecond
 * Longs taken from the field's current DateRangeValue, or null when the field has none. Equality
 * covers all three fields.
 */
package statements3;

import app.support.AppUtilsKt;

public final class NavigatedToDateRangePicker implements NavigationEvent {
    public final Long endDateMillis;
    public final String placeholderCode;
    public final Long startDateMillis;

    public NavigatedToDateRangePicker(String placeholderCode, Long l, Long l2) {
        // The code is mandatory; only the bounds may be null.
        AppUtilsKt.checkNotNullParameter(placeholderCode, "placeholderCode");
        this.placeholderCode = placeholderCode;
        this.startDateMillis = l;
        this.endDateMillis = l2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToDateRangePicker)) {
            return false;
        }
        NavigatedToDateRangePicker navigatedToDateRangePicker = (NavigatedToDateRangePicker) obj;
        if (!AppUtilsKt.equalsNullable(this.placeholderCode, navigatedToDateRangePicker.placeholderCode) || !AppUtilsKt.equalsNullable(this.startDateMillis, navigatedToDateRangePicker.startDateMillis) || !AppUtilsKt.equalsNullable(this.endDateMillis, navigatedToDateRangePicker.endDateMillis)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: with both bounds null, the hash is 31 * 31 * placeholderCode.hashCode().
        int hashCode = this.placeholderCode.hashCode() * 31;
        int i = 0;
        Long l = this.startDateMillis;
        int hashCode2 = 31 * (hashCode + (l == null ? 0 : l.hashCode()));
        Long l2 = this.endDateMillis;
        if (l2 != null) {
            i = l2.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        return "NavigatedToDateRangePicker(placeholderCode=" + this.placeholderCode + ", startDateMillis=" + this.startDateMillis + ", endDateMillis=" + this.endDateMillis + ")";
    }
}
