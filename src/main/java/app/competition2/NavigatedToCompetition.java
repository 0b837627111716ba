package app.competition2;

import app.support.a1_2;

import unnamed.TextHelpers;

/**
 * Navigation event that carries a competition id. Two events are equal exactly when their ids are
 * equal.
 */
public final class NavigatedToCompetition implements CompetitionNavEvent {

    public final String competitionId;

    public NavigatedToCompetition(String competitionId) {
        a1_2.h(competitionId, "competitionId");
        this.competitionId = competitionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NavigatedToCompetition)) {
            return false;
        }
        NavigatedToCompetition that = (NavigatedToCompetition) obj;
        if (!a1_2.a(this.competitionId, that.competitionId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes only competitionId, which matches equals, so equal events fall into the same set
        // or map slot.
        return this.competitionId.hashCode();
    }

    public String toString() {
        return TextHelpers.appendTwo(new StringBuilder("NavigatedToCompetition(competitionId="), this.competitionId, ")");
    }
}
