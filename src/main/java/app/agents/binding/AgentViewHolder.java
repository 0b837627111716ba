package app.agents.binding;

import android.view.View;
import android.widget.TextView;

/** An agent row's binding (item_agents_agent): the row is the agent's name. */
public final class AgentViewHolder implements k3.a_2 {
    public final TextView rootView;
    public final TextView tvAgentName;

    public AgentViewHolder(TextView rootView, TextView tvAgentName) {
        this.rootView = rootView;
        this.tvAgentName = tvAgentName;
    }

    @Override
    public View b() {
        return rootView;
    }
}
