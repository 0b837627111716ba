/*
 * Event value naming an agent, with equality, hashing and text all derived from that single agent.
 */
package feature.statements.agents;

import app.support.AppUtilsKt;

import ru.selvotec.core_domain.model.Agent;

public final class NavigatedToStatementsGroupsList {
    public final Agent agent;

    public NavigatedToStatementsGroupsList(Agent agent) {
        this.agent = agent;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || ((other instanceof NavigatedToStatementsGroupsList)
                && AppUtilsKt.equalsNullable(agent, ((NavigatedToStatementsGroupsList) other).agent));
    }

    @Override
    public int hashCode() {
        return agent.hashCode();
    }

    @Override
    public String toString() {
        return "NavigatedToStatementsGroupsList(agent=" + agent + ")";
    }
}
