/*
 * Asks for the workplace list of an agent, carrying the currently chosen workplace id, as built by
 * onAuthorClick. Equality and hashing cover both fields.
 */
package statements3;

import app.support.AppUtilsKt;

import ru.selvotec.core_domain.model.Agent;

public final class NavigatedToWorkplaces implements NavigationEvent {
    public final Agent agent;
    public final String selectedWorkplaceId;

    public NavigatedToWorkplaces(Agent agent, String str) {
        // agent must be non-null; selectedWorkplaceId is null when no workplace is chosen yet.
        AppUtilsKt.checkNotNullParameter(agent, "agent");
        this.agent = agent;
        this.selectedWorkplaceId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToWorkplaces)) {
            return false;
        }
        NavigatedToWorkplaces navigatedToWorkplaces = (NavigatedToWorkplaces) obj;
        if (!AppUtilsKt.equalsNullable(this.agent, navigatedToWorkplaces.agent) || !AppUtilsKt.equalsNullable(this.selectedWorkplaceId, navigatedToWorkplaces.selectedWorkplaceId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.agent.hashCode() * 31;
        String str = this.selectedWorkplaceId;
        // A null id adds 0, so the hash is then agent.hashCode() * 31.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "NavigatedToWorkplaces(agent=" + this.agent + ", selectedWorkplaceId=" + this.selectedWorkplaceId + ")";
    }
}
