/*
 * Maps each DocumentTypesState it receives into a DocumentTypesUiState and hands the result to the
 * fragment's modelWatcher. create builds a fresh copy bound to the same fragment and stores the
 * incoming value. invoke runs that copy's body to completion at once with a Unit result, so no
 * call here suspends.
 */
package documenttypes.ui;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.documents3.DocumentTypesState;

import app.function.BinaryFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import adapter.diff.ModelNode;

import ru.selvotec.feature_documents_impl.document_types.presentation.ui.DocumentTypesFragment;

import app.support.AppUtilsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class DocumentTypesStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create; invokeSuspend reads it back as a DocumentTypesState.
     */
    public Object state;
    public final DocumentTypesFragment fragment;

    public DocumentTypesStateCollector(DocumentTypesFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DocumentTypesStateCollector collector = new DocumentTypesStateCollector(fragment, completion);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        DocumentTypesStateCollector collector = (DocumentTypesStateCollector) create((DocumentTypesState) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result carries a failure, so the state is never mapped in that case.
        ResultKt.throwOnFailure(result);
        DocumentTypesState state = (DocumentTypesState) this.state;
        DocumentTypesFragment localFragment = fragment;
        ModelNode modelWatcher = localFragment.modelWatcher;
        // Both modelWatcher and mapper must be assigned in the fragment before the first state
        // arrives, or the body ends in an exception.
        if (modelWatcher == null) {
            AppUtilsKt.throwUninitialized("modelWatcher");
            throw null;
        }
        if (localFragment.mapper == null) {
            AppUtilsKt.throwUninitialized("mapper");
            throw null;
        }
        AppUtilsKt.checkNotNullParameter(state, "state");
        Integer contracts;
        Integer acts;
        DocumentTypesUiState uiState;
        // Missing counts become 0: a state with a null contracts count and an acts count of 3
        // yields 0 and 3. A null companyInfo is rejected by the DocumentTypesUiState constructor.
        uiState = new DocumentTypesUiState(state.companyInfo, (contracts = state.contractsAwaitingSigningCount) != null ? contracts.intValue() : 0, (acts = state.actsAwaitingSigningCount) != null ? acts.intValue() : 0, state.isRefreshing, state.areActsEnabled, state.arePayslipsEnabled);
        modelWatcher.setModel(uiState);
        return Unit.INSTANCE;
    }
}
