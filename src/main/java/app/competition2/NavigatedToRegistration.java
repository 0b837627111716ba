/*
 * A navigation event toward registration for the competition with the given id; a null id is
 * rejected at construction.
 */
package app.competition2;


import unnamed.TextHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToRegistration implements CompetitionNavEvent {

    public final String competitionId;

    public NavigatedToRegistration(String competitionId) {
        Intrinsics.checkNotNullParameter(competitionId, "competitionId");
        this.competitionId = competitionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NavigatedToRegistration)) {
            return false;
        }
        NavigatedToRegistration that = (NavigatedToRegistration) obj;
        // Compares only competitionId, so separate instances for one competition are treated as
        // the same event.
        if (!Intrinsics.areEqual(this.competitionId, that.competitionId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Returns the id's hash, keeping equal events at equal hashes because equals uses only the
        // id.
        return this.competitionId.hashCode();
    }

    public String toString() {
        return TextHelpers.appendTwo(new StringBuilder("NavigatedToRegistration(competitionId="), this.competitionId, ")");
    }
}
