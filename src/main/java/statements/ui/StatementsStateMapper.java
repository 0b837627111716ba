/*
 * Converts each incoming StatementsState into a StatementsUiState and hands it to the fragment's
 * modelWatcher. It runs as a Kotlin suspend lambda: invoke creates a fresh instance bound to the
 * state and runs its body at once. The output list starts with a StatementHeader holding the two
 * awaiting counts, followed by one StatementItem per statement in source order. The two loading
 * flags collapse into a single LoadingState.
 */
package statements.ui;


import adapter.diff.ModelNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import result.state.LoadInfo;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;
import ru.selvotec.feature_statements_impl.statements.presentation.main.ui.StatementsFragment;

import statements.StatementsState;
import statements.list.StatementHeader;
import statements.list.StatementItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class StatementsStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state to map. create sets it before invokeSuspend reads it.
     */
    public Object input;
    public final StatementsFragment fragment;

    public StatementsStateMapper(StatementsFragment statementsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = statementsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per state keeps one call's input from overwriting another's.
        StatementsStateMapper statementsStateMapper = new StatementsStateMapper(this.fragment, continuation);
        statementsStateMapper.input = obj;
        return statementsStateMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StatementsStateMapper statementsStateMapper = (StatementsStateMapper) create((StatementsState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and ignores its result. This body never returns the suspended
        // marker, so the work is finished when invoke returns Unit.
        statementsStateMapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. invoke always passes Unit, so on
        // that path nothing is thrown.
        ResultKt.throwOnFailure(obj);
        StatementsState statementsState = (StatementsState) this.input;
        StatementsFragment statementsFragment = this.fragment;
        ModelNode modelNode = statementsFragment.modelWatcher;
        // modelWatcher and statementsHelper must both be set before the first state arrives, or this throws.
        if (modelNode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        } else if (statementsFragment.statementsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statementsHelper");
            throw null;
        } else {
            Intrinsics.checkNotNullParameter(statementsState, "state");
            ArrayList arrayList = new ArrayList();
            // The header is always the first row, so items is never empty, even with no
            // statements. Emptiness is therefore judged from the source list further down.
            arrayList.add(new StatementHeader(statementsState.awaitingSigningCount, statementsState.awaitingApproveCount));
            List list = statementsState.statements;
            Iterable<StatementModel> iterable = (Iterable) list;
            // Presized to the statement count, since the loop adds exactly one item per statement.
            ArrayList arrayList2 = new ArrayList(list.size());
            for (StatementModel statementModel : iterable) {
                String str = statementModel.getId();
                StatementStatusValueReference statementStatusValueReference = StatementStatusValueReference.INSTANCE;
                String value = statementModel.getStatus().getValue();
                Object obj2 = null;
                // Resolve the status by its value, falling back to UNKNOWN
                StatementStatusModel statementStatusModel = StatementStatusModel.UNKNOWN;
                StatementStatusModel[] values = StatementStatusModel.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    StatementStatusModel statementStatusModel2 = values[i];
                    // Compares strings in declaration order, so the first constant with a matching
                    // value wins. A null status value matches only a constant whose value is also
                    // null.
                    if (Intrinsics.areEqual(statementStatusValueReference.get(statementStatusModel2), value)) {
                        obj2 = statementStatusModel2;
                        break;
                    }
                    i++;
                }
                StatementStatusModel statementStatusModel3 = (StatementStatusModel) obj2;
                // With no match the status stays UNKNOWN, so an unrecognized value still produces
                // a row rather than being skipped.
                if (statementStatusModel3 != null) {
                    statementStatusModel = statementStatusModel3;
                }
                arrayList2.add(new StatementItem(str, statementModel.getCreationDateTime(), statementModel.getName(), statementStatusModel));
            }
            arrayList.addAll(arrayList2);
            LoadInfo loadInfo = statementsState.loadInfo;
            // isLoading outranks isSilentRefreshing: true/true gives LOADING, false/true gives
            // REFRESHING and false/false gives LOADED. The empty flag needs both flags false and
            // zero statements, so the empty text stays hidden while any load runs.
            modelNode.setModel(new StatementsUiState(arrayList, statementsState.companyInfo, loadInfo.isLoading ? LoadingState.LOADING : loadInfo.isSilentRefreshing ? LoadingState.REFRESHING : LoadingState.LOADED, !loadInfo.isLoading && !loadInfo.isSilentRefreshing && list.isEmpty()));
            return Unit.INSTANCE;
        }
    }
}
