/*
 * Yields first, first+step and so on until the value equals the final element, which must be
 * reachable from first by whole steps, as IntSteps ensures. An empty range starts with hasMore
 * false.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an IntSteps; hasMore tells whether nextInt has another value. */
public final class IntStepIterator implements Iterator<Integer> {
    private final int finalElement;
    private final int step;
    private int next;
    public boolean hasMore;

    public IntStepIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = hasMore ? first : last;
    }

    public int nextInt() {
        int value = next;
        // Stopping on equality instead of comparing past the end avoids overflow. Example: first
        // 1, last 5, step 2 gives 1, 3, 5, and a further call throws.
        if (value == finalElement) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
