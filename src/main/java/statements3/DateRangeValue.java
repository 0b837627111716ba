/*
 * Holds a date range as a start and an end Long, stored in the form values by DateRangeReducer and
 * read back through asDouble by onValueClick. Equality and hashing cover both ends, and either end
 * may be null.
 */
package statements3;

import app.support.AppUtilsKt;

public final class DateRangeValue implements ChallengeProgressView {
    public final Object start;
    public final Object end;

    public DateRangeValue(Long l, Long l2) {
        this.start = l;
        this.end = l2;
    }

    @Override
    public final SingleValue asSingle() {
        return (SingleValue) (Object) this;
    }

    @Override
    public final DateRangeValue asDouble() {
        return this;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateRangeValue)) {
            return false;
        }
        DateRangeValue dateRangeValue = (DateRangeValue) obj;
        if (!AppUtilsKt.equalsNullable(this.start, dateRangeValue.start) || !AppUtilsKt.equalsNullable(this.end, dateRangeValue.end)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = 0;
        Object obj = this.start;
        // Example: a null start and a null end give 0; otherwise the result is 31 times the start
        // hash plus the end hash.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.end;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        // Prints as Double(first=..., second=...), not under the class name.
        return "Double(first=" + this.start + ", second=" + this.end + ")";
    }
}
