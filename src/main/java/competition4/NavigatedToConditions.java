/*
 * Competition event that holds one competitionId string. Two events are equal when equalsNullable
 * finds their ids equal, and the hash is the id's String hash.
 */
package competition4;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class NavigatedToConditions implements CompetitionEvent {
    public final String competitionId;

    public NavigatedToConditions(String str) {
        AppUtilsKt.checkNotNullParameter(str, "competitionId");
        this.competitionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToConditions)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.competitionId, ((NavigatedToConditions) obj).competitionId);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because equal strings produce equal String hashes.
        return this.competitionId.hashCode();
    }

    @Override
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("NavigatedToConditions(competitionId="), this.competitionId, ")");
    }
}
