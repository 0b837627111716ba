/*
 * Coroutine step that rebuilds the templates screen model from a StatementTemplatesState. create
 * stores the state in L$0 on a fresh instance, and invoke calls invokeSuspend right away, so each
 * run finishes without suspending. invokeSuspend flattens the state into an ordered item list: an
 * optional agent header, then for each group a header, an optional vacation item and the group's
 * templates. It then derives a LoadingState from the state's flags and publishes both through the
 * fragment's modelWatcher.
 */
package braronex;

import app.payment3.CoroutineFlowUtils;
import app.support.AppUtilsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.statements.vacation.VacationInfo;
import statements.model.StatementGroupModel;

import vacationitems.VacationItem;

import adapter.diff.ModelNode;

import app.statements.templates.StatementTemplatesState;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel;
import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.StatementTemplatesFragment;

import templateitems.AgentHeaderItem;
import templateitems.GroupHeaderItem;
import templateitems.TemplateItem;

import kotlin.Unit;

import builders.FormParts;
import kotlin.ResultKt;

/**
 * Turns each StatementTemplatesState into a StatementBraroNexState and hands it to the
 * fragment's modelWatcher.
 */
public final class UiStateCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the state passed to create; invokeSuspend reads it back as a StatementTemplatesState.
     */
    public /* synthetic */ Object L$0;
    public final /* synthetic */ StatementTemplatesFragment this$0;

    public UiStateCollector(StatementTemplatesFragment statementTemplatesFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = statementTemplatesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UiStateCollector uiStateCollector = new UiStateCollector(this.this$0, continuation);
        uiStateCollector.L$0 = obj;
        return uiStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded, and Unit is returned.
        UiStateCollector uiStateCollector = (UiStateCollector) create((StatementTemplatesState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        uiStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        StatementTemplatesState statementTemplatesState = (StatementTemplatesState) this.L$0;
        ModelNode modelNode = this.this$0.modelWatcher;
        // Both the model watcher and the navigator must be set on the fragment before the first
        // state arrives; otherwise an uninitialized-property error is thrown.
        if (modelNode == null) {
            AppUtilsKt.throwUninitialized("modelWatcher");
            throw null;
        }
        if (this.this$0.navigator == null) {
            AppUtilsKt.throwUninitialized("mapper");
            throw null;
        }
        AppUtilsKt.checkNotNullParameter(statementTemplatesState, "state");
        FormParts builder = new FormParts();
        Agent agent = statementTemplatesState.selectedAgent;
        if (agent != null) {
            builder.add(new AgentHeaderItem(agent.getName()));
        }
        Map map = statementTemplatesState.templatesByGroups;
        // Groups appear in the map's iteration order, and templates keep their list order within
        // each group.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            StatementGroupModel templateGroupKey = (StatementGroupModel) entry.getKey();
            List<TemplateModel> list = (List) entry.getValue();
            builder.add(new GroupHeaderItem(templateGroupKey.getId(), templateGroupKey.getName()));
            VacationInfo vacationInfo = statementTemplatesState.vacationInfo;
            // The vacation block goes right under the "vacation" group header
            if (vacationInfo != null && AppUtilsKt.equalsNullable(templateGroupKey.getName().trim().toLowerCase(Locale.ROOT), "Отпуск".trim().toLowerCase(Locale.ROOT))) {
                builder.add(new VacationItem(vacationInfo.days));
            }
            for (TemplateModel templateModel : list) {
                builder.add(new TemplateItem(templateModel.getId(), templateModel.getName(), templateModel.getDescription()));
            }
        }
        FormParts items = builder.build();
        boolean isFirstLoading = statementTemplatesState.isFirstLoading;
        boolean isRefreshing = statementTemplatesState.isRefreshing;
        // EMPTY only when not first loading, not refreshing and with no groups; otherwise LOADING
        // when first loading without a refresh, REFRESHING whenever refreshing, else LOADED. For
        // example, first loading and refreshing together give REFRESHING. Emptiness is checked on
        // the group map, so a list holding only an agent header still counts as EMPTY.
        LoadingState loadingState = (isFirstLoading || isRefreshing || !map.isEmpty()) ? (!isFirstLoading || isRefreshing) ? isRefreshing ? LoadingState.REFRESHING : LoadingState.LOADED : LoadingState.LOADING : LoadingState.EMPTY;
        modelNode.setModel(new StatementBraroNexState(items, loadingState));
        return Unit.INSTANCE;
    }
}
