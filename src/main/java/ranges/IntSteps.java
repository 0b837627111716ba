package ranges;

/** Ints from first to last (inclusive) by step, as a compiled int progression. */
public class IntSteps implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntSteps(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        // As in an int progression, last is the final value that the steps reach.
        this.last = step > 0 ? (first >= last ? last : last - Math.floorMod(last - first, step))
                : (first <= last ? last : last + Math.floorMod(first - last, -step));
        this.step = step;
    }

    @Override
    public IntStepIterator iterator() {
        return new IntStepIterator(first, last, step);
    }
}
