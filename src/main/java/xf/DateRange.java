package xf;

/** Two values handed back together: first and second. */
public final class DateRange {
    public final Object first;
    public final Object second;

    public DateRange(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
