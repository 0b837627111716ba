/*
 * Wraps the agents screen's inflated root and its list. bind looks the list up once and fails at
 * once if the layout lacks it.
 */
package app.ui.binding.statements;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import ru.selvotec.R;

/** The agents screen's binding (fragment_agents): its root and the agents' list. */
public final class AgentsBinding implements k3.a_2 {
    public final FrameLayout rootView;
    public final RecyclerView agentsRecyclerView;

    public AgentsBinding(FrameLayout rootView, RecyclerView agentsRecyclerView) {
        this.rootView = rootView;
        this.agentsRecyclerView = agentsRecyclerView;
    }

    public static AgentsBinding bind(View root) {
        RecyclerView agents = root.findViewById(R.id.rv_agents);
        if (agents == null) {
            // Uses the resource's name rather than its number, so the message names the missing
            // id.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.rv_agents));
        }
        // The cast assumes the layout's root is a FrameLayout; any other root type throws
        // ClassCastException here.
        return new AgentsBinding((FrameLayout) root, agents);
    }

    @Override
    public View b() {
        return rootView;
    }
}
