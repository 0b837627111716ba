/*
 * Immutable value wrapping one ConditionsModel, used as the state of
 * CompetitionConditionsViewModel; equality, hash and text all derive from that single field, which
 * may be null.
 */
package app.competition;

import app.support.AppUtilsKt;

import stagemodel.ConditionsModel;

public final class CompetitionConditionsState {
    public final ConditionsModel conditions;

    public CompetitionConditionsState(ConditionsModel conditionsModel) {
        this.conditions = conditionsModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompetitionConditionsState)) {
            return false;
        }
        CompetitionConditionsState competitionConditionsState = (CompetitionConditionsState) obj;
        // Equality rests only on conditions, compared with equalsNullable because the field can be
        // null, as in the view model's initial state.
        return AppUtilsKt.equalsNullable(this.conditions, competitionConditionsState.conditions);
    }

    public final int hashCode() {
        ConditionsModel conditionsModel = this.conditions;
        // A null conditions, as in the initial state, hashes to 0 instead of throwing.
        if (conditionsModel == null) {
            return 0;
        }
        return conditionsModel.hashCode();
    }

    public final String toString() {
        return "CompetitionConditionsState(conditions=" + this.conditions + ")";
    }
}
