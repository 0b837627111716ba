/*
 * Immutable screen state wrapping the list of agents. Equality and hashing come from that list, so
 * two states holding equal lists compare and hash the same.
 */
package feature.statements.agents;

import app.support.AppUtilsKt;

import java.util.List;

import unnamed.TextHelpers;

public final class AgentsState {
    public final List agents;

    public AgentsState(List agents) {
        // A null list is rejected here, before hashCode or toString can ever see it.
        AppUtilsKt.checkNotNullParameter(agents, "agents");
        this.agents = agents;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || ((other instanceof AgentsState)
                && AppUtilsKt.equalsNullable(agents, ((AgentsState) other).agents));
    }

    @Override
    public int hashCode() {
        return agents.hashCode();
    }

    @Override
    public String toString() {
        return TextHelpers.appendList(new StringBuilder("AgentsState(agents="), agents, ")");
    }
}
