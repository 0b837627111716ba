package app.competition2;

import app.support.a1_2;

import unnamed.TextHelpers;

/**
 * Navigation event that carries a competition id. Two events are equal exactly when their ids are
 * equal.
 */
public final class NavigatedToRegistration implements CompetitionNavEvent {

    public final String competitionId;

    public NavigatedToRegistration(String competitionId) {
        a1_2.h(competitionId, "competitionId");
        this.competitionId = competitionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NavigatedToRegistration)) {
            return false;
        }
        NavigatedToRegistration that = (NavigatedToRegistration) obj;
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
        return TextHelpers.appendTwo(new StringBuilder("NavigatedToRegistration(competitionId="), this.competitionId, ")");
    }
}
