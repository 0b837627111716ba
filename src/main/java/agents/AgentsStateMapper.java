/*
 * Coroutine body that turns each AgentsState for an AgentsFragment into an AgentsUiState and
 * stores it in the fragment's modelWatcher. create binds a fresh copy to one state, and invoke
 * runs that copy to the end at once. invokeSuspend builds the item list with a TypeFilter entry
 * first and then one AgentItem per agent.
 */
package agents;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.filter.TypeFilter;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import feature.statements.agents.AgentsState;
import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.feature_statements_impl.agents.presentation.ui.AgentsFragment;
import ru.selvotec.feature_statements_impl.agents.presentation.ui.model.AgentItem;
import app.support.AppUtilsKt;
import adapter.diff.ModelNode;
import kotlin.ResultKt;

public final class AgentsStateMapper extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only on copies made by create; an instance built by the constructor alone has no state.
     */
    public Object state;
    public final AgentsFragment fragment;

    public AgentsStateMapper(AgentsFragment agentsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = agentsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AgentsStateMapper agentsStateMapper = new AgentsStateMapper(this.fragment, continuation);
        agentsStateMapper.state = obj;
        return agentsStateMapper;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A new copy per call keeps one emission's state out of another; the value from
        // invokeSuspend is dropped and Unit returned.
        AgentsStateMapper agentsStateMapper = (AgentsStateMapper) create((AgentsState) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        agentsStateMapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AgentsState agentsState = (AgentsState) this.state;
        AgentsFragment agentsFragment = this.fragment;
        ModelNode modelNode = agentsFragment.modelWatcher;
        // The fragment's modelWatcher and pushSdkAdapter must both be set before this runs; if
        // either is null the code reports it by name and then throws, so no model is set.
        if (modelNode == null) {
            AppUtilsKt.throwUninitialized("modelWatcher");
            throw null;
        }
        if (agentsFragment.pushSdkAdapter == null) {
            AppUtilsKt.throwUninitialized("mapper");
            throw null;
        }
        AppUtilsKt.checkNotNullParameter(agentsState, "state");
        ArrayList arrayList = new ArrayList();
        // The list always starts with the TypeFilter entry, so two agents give three items and an
        // empty agent list still gives one.
        arrayList.add(TypeFilter.INSTANCE);
        for (Agent agent : (List<Agent>) agentsState.agents) {
            // Agents keep their order, and each item copies only the id and the name.
            arrayList.add(new AgentItem(agent.getId(), agent.getName()));
        }
        modelNode.setModel(new AgentsUiState(arrayList));
        return Unit.INSTANCE;
    }
}
