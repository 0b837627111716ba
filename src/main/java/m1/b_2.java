package m1;

/** Short name of androidx.core.util.Pair that compiled code makes (a date range's start and end). */
public class b_2<F, S> extends androidx.core.util.Pair<F, S> {
    public b_2(F first, S second) {
        super(first, second);
    }
}
