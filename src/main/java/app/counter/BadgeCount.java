/*
 * Counter variant holding a count string that must not be null. Equality, hashing and the
 * Badge(count=...) text all use that string alone.
 */
package app.counter;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class BadgeCount extends Counter {

    public final String count;

    public BadgeCount(String count) {
        super(count);
        // The check runs after super(count), so a null count is already stored in Counter's field
        // when it is rejected here.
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
        if (!(object instanceof BadgeCount)) {
            return false;
        }
        BadgeCount other = (BadgeCount) object;
        return AppUtilsKt.equalsNullable(this.count, other.count);
    }


    public int hashCode() {
        // The constructor's null check means count is never null here.
        return this.count.hashCode();
    }


    public String toString() {
        return TextHelpers.appendTwo(new StringBuilder("Badge(count="), this.count, ")");
    }
}
