/*
 * Immutable start/end index pair with value equality, hashing and toString. The constructor does
 * not enforce any order or range between start and end.
 */
package pelrevo;

public final class AmountCursor {

    public final int start;
    public final int end;

    public AmountCursor(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AmountCursor)) {
            return false;
        }
        AmountCursor amountCursor = (AmountCursor) obj;
        int i = this.start;
        int i2 = amountCursor.start;
        boolean equals = true;
        // Start is checked first, and a mismatch returns false before end is read.
        if(i != i2) {
            return false;
        }
        int i3 = this.end;
        int i4 = amountCursor.end;
            if(i3 != i4) {
                equals = false;
            }
        // This is reached only when the starts match, so the result rests on end alone.
        return equals;
    }

    @Override
    public final int hashCode() {
        int i = this.start;
        int i2 = i * 31;
        int hashCode = Integer.hashCode(this.end);
        // The hash is start*31 + end, because Integer.hashCode returns the int itself. For
        // example, (1, 2) gives 31 + 2 = 33.
        return i2 + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AmountCursor(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(")");
        return sb.toString();
    }
}
