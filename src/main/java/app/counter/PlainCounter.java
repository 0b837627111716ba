/*
 * Counter variant holding a count string that must not be null. Equality, hashing and the
 * Plain(count=...) text all use that string alone. Because the class is final and equals tests
 * instanceof, a PlainCounter never equals a BadgeCount with the same count.
 */
package app.counter;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class PlainCounter extends Counter {

    public final String count;

    public PlainCounter(String count) {
        super(count);
        // The check runs after super(count), so the value reaches Counter's field before it is
        // rejected.
        AppUtilsKt.checkNotNullParameter(count, "count");
        this.count = count;
    }

    @Override
    public String getCount() {
        return count;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlainCounter)) {
            return false;
        }
        PlainCounter other = (PlainCounter) object;
        return AppUtilsKt.equalsNullable(this.count, other.count);
    }


    public int hashCode() {
        return this.count.hashCode();
    }


    public String toString() {
        return TextHelpers.appendTwo(new StringBuilder("Plain(count="), this.count, ")");
    }
}
