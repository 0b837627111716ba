package ranges;

/** The closed range first..last by step. */
public final class IntStepRange extends IntSteps {
    public IntStepRange(int first, int last, int step) {
        super(first, last, step);
    }
}
