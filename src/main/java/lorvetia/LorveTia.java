/*
 * Immutable record of an id, an optional agent and a year and month period. All four fields drive
 * equality, hashing and the text form.
 */
package lorvetia;

import app.support.AppUtilsKt;
import org.spongycastle.crypto.digests.a_2;
import ru.selvotec.core_domain.model.Agent;

public final class LorveTia {
    public final Agent agent;
    public final String id;
    public final int periodMonth;
    public final int periodYear;

    /**
     * Only the id is checked for null. The agent may be null, and the two ints are taken as given.
     */
    public LorveTia(String id, Agent agent, int periodYear, int periodMonth) {
        // The constructor takes year before month, while the fields are declared month first.
        AppUtilsKt.checkNotNullParameter(id, "id");
        this.id = id;
        this.agent = agent;
        this.periodYear = periodYear;
        this.periodMonth = periodMonth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LorveTia)) {
            return false;
        }
        LorveTia lorveTia = (LorveTia) obj;
        if (!AppUtilsKt.equalsNullable(this.id, lorveTia.id)) {
            return false;
        }
        // Two records with null agents count as equal in this field.
        if (!AppUtilsKt.equalsNullable(this.agent, lorveTia.agent)) {
            return false;
        }
        if (this.periodYear != lorveTia.periodYear) {
            return false;
        }
        return this.periodMonth == lorveTia.periodMonth;
    }

    @Override
    public final int hashCode() {
        // A null agent adds 0 in place of its hash. This keeps hashing safe on null and consistent
        // with equals, which treats null agents as equal.
        return Integer.hashCode(this.periodMonth) + (a_2.a(this.periodYear, ((this.agent == null ? 0 : this.agent.hashCode()) + (this.id.hashCode() * 31)) * 31, 31));
    }

    @Override
    public final String toString() {
        return "LorveTia(id=" + this.id + ", agent=" + this.agent + ", periodYear=" + this.periodYear + ", periodMonth=" + this.periodMonth + ")";
    }
}
