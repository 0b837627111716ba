/*
 * Builds view holders for the agents list from a LayoutInflater and a parent ViewGroup. The shared
 * AGENT_BINDING inflates the agent row into an AgentViewHolder, and TITLE_BINDING inflates the
 * title row into a TitleViewHolder. Both inflate without attaching to the parent, which leaves
 * attachment to the caller.
 */
package app.agents.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.agents.binding.AgentViewHolder;
import app.function.BinaryFunction;
import kotlin.jvm.internal.Lambda;
import app.ui.binding.TitleViewHolder;

import ru.selvotec.R;
import kotlin.jvm.internal.Intrinsics;

public final class AgentViewHolderDelegate extends Lambda implements BinaryFunction {
    /**
     * Variants 0 and 1 select the agent and title branches of invoke.
     */
    public static final AgentViewHolderDelegate AGENT_BINDING = new AgentViewHolderDelegate(0);
    public static final AgentViewHolderDelegate TITLE_BINDING = new AgentViewHolderDelegate(1);
    // Selects which layout is inflated.
    public final int variant;

    public AgentViewHolderDelegate(int i) {
        // Arity 2: the inflater and the parent.
        super(2);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // With attachToRoot false, inflate returns the layout's own root, which is then
                // cast to TextView, so a layout whose root is anything else throws
                // ClassCastException.
                View agentView = inflater.inflate(R.layout.item_agents_agent, parent, false);
                if (agentView != null) {
                    // The one TextView fills both constructor arguments.
                    return new AgentViewHolder((TextView) agentView, (TextView) agentView);
                }
                throw new NullPointerException("rootView");
            // Every variant other than 0 takes this title branch.
            default:
                Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                View titleView = inflater.inflate(R.layout.item_agents_title, parent, false);
                if (titleView != null) {
                    return new TitleViewHolder((TextView) titleView, 2);
                }
                throw new NullPointerException("rootView");
        }
    }
}
