/*
 * A navigation event that opens a competition by its id; the constructor throws on a null id, so
 * the field is never null.
 */
package app.competition2;


import unnamed.TextHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToCompetition implements CompetitionNavEvent {

    public final String competitionId;

    public NavigatedToCompetition(String competitionId) {
        Intrinsics.checkNotNullParameter(competitionId, "competitionId");
        this.competitionId = competitionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NavigatedToCompetition)) {
            return false;
        }
        NavigatedToCompetition that = (NavigatedToCompetition) obj;
        // Only competitionId decides equality, so events built separately for the same id compare
        // equal.
        if (!Intrinsics.areEqual(this.competitionId, that.competitionId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes exactly as the id string does, which matches equals looking only at the id.
        return this.competitionId.hashCode();
    }

    public String toString() {
        return TextHelpers.appendTwo(new StringBuilder("NavigatedToCompetition(competitionId="), this.competitionId, ")");
    }
}
