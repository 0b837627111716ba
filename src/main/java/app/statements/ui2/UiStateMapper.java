/*
 * Coroutine step that turns an ApprovableStatementsState into an ApprovableStatementsUiState and
 * hands it to the fragment's dispatcher. It builds one row list: an optional progress row, the
 * approving statements, an optional section header, then the approved statements, each converted
 * to a StatementItem with its status resolved to a StatementStatusModel constant. It then derives
 * a single LoadingState from the first-loading and refreshing flags and the emptiness of both
 * lists. The fragment's dispatcher and router must be initialized before it runs.
 */
package app.statements.ui2;

import adapter.diff.ModelNode;

import app.support.AppUtilsKt;

import cydabex.viewmodel.ApprovableStatementsState;

import statements.list.StatementItem;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.ui.ApprovableStatementsFragment;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;

import rows.ProgressItem;
import rows.SectionHeader;

import kotlin.Unit;

import collections.CollectionUtils;
import kotlin.ResultKt;

public final class UiStateMapper extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Incoming ApprovableStatementsState, set by create before invokeSuspend reads it.
     */
    public Object state;
    public final ApprovableStatementsFragment fragment;

    public UiStateMapper(ApprovableStatementsFragment approvableStatementsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = approvableStatementsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance so state is never shared between emissions.
        UiStateMapper uiStateMapper = new UiStateMapper(this.fragment, continuation);
        uiStateMapper.state = obj;
        return uiStateMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiStateMapper uiStateMapper = (UiStateMapper) create((ApprovableStatementsState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so the whole mapping finishes inside this call and Unit is
        // returned.
        uiStateMapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any mapping is done.
        ResultKt.throwOnFailure(obj);
        ApprovableStatementsState approvableStatementsState = (ApprovableStatementsState) this.state;
        ApprovableStatementsFragment fragment = this.fragment;
        ModelNode modelWatcher = fragment.dispatcher;
        // A missing dispatcher or router aborts through throwUninitialized; the following throw
        // null keeps each branch from falling through.
        if (modelWatcher == null) {
            AppUtilsKt.throwUninitialized("modelWatcher");
            throw null;
        } else if (fragment.router != null) {
            AppUtilsKt.checkNotNullParameter(approvableStatementsState, "state");
            ArrayList arrayList = new ArrayList();
            List list = approvableStatementsState.approvingStatements;
            int i = approvableStatementsState.total;
            // The progress row needs both a positive total and at least one approving statement,
            // e.g. total 3 with two approving items adds ProgressItem(3).
            if (i > 0 && !((Collection) list).isEmpty()) {
                arrayList.add(new ProgressItem(i));
            }
            Iterable<StatementModel> iterable = (Iterable) list;
            // Pre-sizes the list from CollectionUtils.sizeOrDefault.
            int capacity = CollectionUtils.sizeOrDefault(iterable);
            ArrayList approvingItems = new ArrayList(capacity);
            for (StatementModel model : iterable) {
                String id = model.getId();
                String value = model.getStatus().getValue();
                // Find the status whose value matches, falling back to UNKNOWN
                StatementStatusModel statusModel = StatementStatusModel.UNKNOWN;
                StatementStatusModel[] values = StatementStatusModel.values();
                int length = values.length;
                int j = 0;
                StatementStatusModel found;
                // Linear scan over all status constants; the first whose value equals the
                // statement's status string wins, and no match leaves UNKNOWN.
                while (true) {
                    if (j >= length) {
                        found = null;
                        break;
                    }
                    StatementStatusModel candidate = values[j];
                    if (AppUtilsKt.equalsNullable(StatusValueProperty.VALUE.get(candidate), value)) {
                        found = candidate;
                        break;
                    } else {
                        j = j + 1;
                    }
                }
                if (found != null) {
                    statusModel = found;
                }
                ZonedDateTime zonedDateTime = model.getCreationDateTime();
                String title = model.getName();
                approvingItems.add(new StatementItem(id, zonedDateTime, title, statusModel));
            }
            // Approving rows follow the optional progress row, keeping source order.
            arrayList.addAll(approvingItems);
            List list2 = approvableStatementsState.approvedStatements;
            // The header appears only when at least one approved statement follows it.
            if (!((Collection) list2).isEmpty()) {
                arrayList.add(SectionHeader.INSTANCE);
            }
            Iterable<StatementModel> iterable2 = (Iterable) list2;
            ArrayList approvedItems = new ArrayList(CollectionUtils.sizeOrDefault(iterable2));
            for (StatementModel model : iterable2) {
                String id = model.getId();
                String value2 = model.getStatus().getValue();
                // Find the status whose value matches, falling back to UNKNOWN
                StatementStatusModel statusModel = StatementStatusModel.UNKNOWN;
                StatementStatusModel[] values2 = StatementStatusModel.values();
                int length = values2.length;
                int k = 0;
                StatementStatusModel found;
                while (true) {
                    if (k >= length) {
                        found = null;
                        break;
                    }
                    StatementStatusModel candidate = values2[k];
                    if (AppUtilsKt.equalsNullable(StatusKeyProperty.KEY.get(candidate), value2)) {
                        found = candidate;
                        break;
                    } else {
                        k = k + 1;
                    }
                }
                // Same first-match rule as above, with UNKNOWN when nothing matches.
                StatementStatusModel resolvedStatus = found == null ? statusModel : found;
                ZonedDateTime zonedDateTime2 = model.getCreationDateTime();
                String title2 = model.getName();
                approvedItems.add(new StatementItem(id, zonedDateTime2, title2, resolvedStatus));
            }

            // Example order: total 3, two approving and one approved give five rows:
            // ProgressItem(3), two items, SectionHeader, one item.
            arrayList.addAll(approvedItems);
            LoadingState formLoadingState;
            // EMPTY needs both flags off and both lists empty; during a first load empty lists
            // still give LOADING.
            if (!approvableStatementsState.isFirstLoading && !approvableStatementsState.isRefreshing && ((Collection) list).isEmpty() && ((Collection) list2).isEmpty())  {
                formLoadingState = LoadingState.EMPTY;
            } else {
                if (approvableStatementsState.isFirstLoading && !approvableStatementsState.isRefreshing) {
                    formLoadingState = LoadingState.LOADING;
                } else {
                    // Refreshing wins over first loading, so both flags on give REFRESHING; both
                    // off with rows give LOADED.
                    if (approvableStatementsState.isRefreshing) {
                        formLoadingState = LoadingState.REFRESHING;
                    } else {
                        formLoadingState = LoadingState.LOADED;
                    }
                }
            }
            // Publishes the rows and the chosen state together as one immutable UI state.
            modelWatcher.setModel(new ApprovableStatementsUiState(arrayList, formLoadingState));
            return Unit.INSTANCE;
        } else {
            AppUtilsKt.throwUninitialized("mapper");
            throw null;
        }
    }
}
