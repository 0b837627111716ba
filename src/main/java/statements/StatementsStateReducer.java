/*
 * Reducers for the load status, the page-loading flag and merging statement updates, with one
 * shared instance for each type from 0 to 4. Each reduce reads the current StatementsState from
 * the context's field a. It returns a copy in which only the targeted field changes, picked by the
 * copy mask. Any type above 3 runs the update-merging branch.
 */
package statements;

import java.util.ArrayList;
import java.util.Map;

import result.state.LoadInfo;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import updates.StatementUpdates;

public final class StatementsStateReducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final StatementsStateReducer START_LOADING = new StatementsStateReducer(0);
    public static final StatementsStateReducer FINISH_LOADING = new StatementsStateReducer(1);
    public static final StatementsStateReducer START_PAGE_LOADING = new StatementsStateReducer(2);
    public static final StatementsStateReducer FINISH_PAGE_LOADING = new StatementsStateReducer(3);
    public static final StatementsStateReducer APPLY_UPDATED_STATEMENTS = new StatementsStateReducer(4);
    public final int type;

    public StatementsStateReducer(int type) {
        super(1);
        this.type = type;
    }

    public final StatementsState reduce(mk.a_2 context) {
        switch (this.type) {
            case 0:
                {
                    StatementsState state = (StatementsState) context.a;
                    LoadInfo loadInfo = state.loadInfo;
                    // Mask 127 (0x7F) keeps seven fields and replaces only loadInfo. The new
                    // LoadInfo is built from the old one by passing attempt + 1 and true to
                    // LoadInfo.copy under that call's own mask 4.
                    return StatementsState.copy(state, null, null, null, 0, false, null, null,
                            LoadInfo.copy(loadInfo, loadInfo.attempt + 1, true, false, 4), 127);
                }
            case 1:
                {
                    StatementsState state = (StatementsState) context.a;
                    LoadInfo loadInfo = state.loadInfo;
                    // Uses the same outer mask, so only loadInfo changes. This time LoadInfo.copy
                    // receives 0 and false with its mask 1.
                    return StatementsState.copy(state, null, null, null, 0, false, null, null,
                            LoadInfo.copy(loadInfo, 0, false, false, 1), 127);
                }
            case 2:
                // Mask 239 (0xEF) keeps every field but isPageLoading, which becomes true here and
                // false in case 3.
                return StatementsState.copy((StatementsState) context.a, null, null, null, 0, true, null, null, null, 239);
            case 3:
                return StatementsState.copy((StatementsState) context.a, null, null, null, 0, false, null, null, null, 239);
            default:
                {
                    // Replaces statements whose status changed with their updated versions.
                    StatementsState state = (StatementsState) context.a;
                    Iterable statements = (Iterable) state.statements;
                    ArrayList list = new ArrayList<>(yf.n_2.T0(statements));
                    for (StatementModel model : (Iterable<StatementModel>) statements) {
                        // Looks the statement up by id in the current updates map, reading the map
                        // again for each statement.
                        StatementModel updated = (StatementModel) ((Map) StatementUpdates.updatedStatements.getValue()).get(model.id);
                        // An updated model replaces the old one only when its status differs. A
                        // missing entry or an update with the same status keeps the current model.
                        // For example, [A, B] with an entry A' that has a new status gives [A',
                        // B].
                        if (updated != null && updated.status != model.status) {
                            model = updated;
                        }
                        list.add(model);
                    }
                    // Mask 253 (0xFD) replaces only statements. The rebuilt list has the same
                    // length and order as the old one.
                    return StatementsState.copy(state, null, list, null, 0, false, null, null, null, 253);
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        // Every branch calls the same reduce, which does its own switch on type.
        switch (type) {
            case 0:
                return reduce((mk.a_2) o);
            case 1:
                return reduce((mk.a_2) o);
            case 2:
                return reduce((mk.a_2) o);
            case 3:
                return reduce((mk.a_2) o);
            default:
                return reduce((mk.a_2) o);
        }
    }
}
