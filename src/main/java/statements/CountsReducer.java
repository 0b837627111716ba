/*
 * Reducer that copies the two awaiting counts from a loaded StatementsCountsModel into the screen
 * state and leaves every other field of that state as it was. invoke casts its argument to the
 * context, reduce reads the current StatementsState from the context's field a, and
 * StatementsState.copy builds the new snapshot.
 */
package statements;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementsCountsModel;

public final class CountsReducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final StatementsCountsModel counts;

    public CountsReducer(StatementsCountsModel counts, int type) {
        super(1);
        this.type = type;
        this.counts = counts;
    }

    public final StatementsState reduce(mk.a_2 context) {
        int type = this.type;
        StatementsCountsModel counts = this.counts;
        // Both branches are identical, so the value of type does not change the result.
        switch (type) {
            case 0:
                {
                    StatementsState state = (StatementsState) context.a;
                    Integer awaitingApproveCount = counts.awaitingApproveCount;
                    // Mask 159 is 0x9F: bits 1, 2, 4, 8, 0x10 and 0x80 keep the old fields. Bits
                    // 0x20 and 0x40 are clear, so the two counts come from counts, and a null
                    // count there becomes null in the state.
                    return StatementsState.copy(state, null, null, null, 0, false, counts.awaitingSigningCount,
                            awaitingApproveCount, null, 159);
                }
            default:
                {
                    StatementsState state = (StatementsState) context.a;
                    Integer awaitingApproveCount = counts.awaitingApproveCount;
                    return StatementsState.copy(state, null, null, null, 0, false, counts.awaitingSigningCount,
                            awaitingApproveCount, null, 159);
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                return reduce((mk.a_2) o);
            default:
                return reduce((mk.a_2) o);
        }
    }
}
