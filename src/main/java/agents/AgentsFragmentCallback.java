/*
 * One-argument callback bound to an AgentsFragment whose tag, fixed at construction, picks what
 * invoke does with its argument. The argument is either a list of items for the fragment's adapter
 * or a clicked AgentItem that starts loading for that agent through the fragment's view model.
 * Each path returns Unit.
 */
package agents;

import kotlin.Unit;
import app.function.UnaryFunction;
import java.util.List;
import app.payment3.CoroutineFlowUtils;
import feature.statements.agents.AgentsViewModel;
import feature.statements.agents.LoadAgentsAction;
import kotlin.reflect.KProperty;
import ru.selvotec.feature_statements_impl.agents.presentation.ui.AgentsFragment;
import ru.selvotec.feature_statements_impl.agents.presentation.ui.model.AgentItem;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;

public final class AgentsFragmentCallback extends Lambda implements UnaryFunction {
    public final int tag;
    /**
     * The fragment whose adapter and view model the two branches use.
     */
    public final AgentsFragment fragment;

    public AgentsFragmentCallback(AgentsFragment agentsFragment, int tag) {
        super(1);
        this.tag = tag;
        this.fragment = agentsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int tag = this.tag;
        AgentsFragment agentsFragment = this.fragment;
        // tag 0 hands the items to the adapter, any other tag handles a click on an agent
        switch (tag) {
            case 0:
                List list = (List) obj;
                AppUtilsKt.checkNotNullParameter(list, "it");
                // The list goes to delegateAdapter as is; an argument that is not a List fails the
                // cast with ClassCastException.
                agentsFragment.delegateAdapter.setItems(list);
                return unit;
            default:
                AgentItem agentItem = (AgentItem) obj;
                AppUtilsKt.checkNotNullParameter(agentItem, "it");
                KProperty[] propertyRefArr = AgentsFragment.delegatedProperties;
                AgentsViewModel agentsViewModel = agentsFragment.getViewModel();
                agentsViewModel.getClass();
                String agentId = agentItem.getId();
                AppUtilsKt.checkNotNullParameter(agentId, "agentId");
                // The agent's id goes into a new LoadAgentsAction with null as its second
                // argument, and the action is collected on the view model with the flag set to
                // true.
                CoroutineFlowUtils.collectFromSource(agentsViewModel, true, new LoadAgentsAction(agentId, null));
                return unit;
        }
    }
}
