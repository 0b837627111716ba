package app.counter.mappers;

import app.counter.BadgeCount;
import app.counter.Counter;
import app.counter.NoCounter;
import app.counter.PlainCounter;

/**
 * How a group's count shows in the document groups: a badge where the user has something to do,
 * a plain number elsewhere; no count is known, nothing shows.
 */
public final class CounterMapper {
    private CounterMapper() {
    }

    /** A badge with the count while there is at least one; none for zero or no count. */
    public static Counter toCounter(Integer count) {
        return count != null && count > 0 ? new BadgeCount(String.valueOf(count)) : NoCounter.INSTANCE;
    }

    /** The count as a plain number; none when no count is known. */
    public static Counter toPlainCounter(Integer count) {
        return count != null ? new PlainCounter(String.valueOf(count)) : NoCounter.INSTANCE;
    }
}
