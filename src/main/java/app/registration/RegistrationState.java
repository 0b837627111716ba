/*
 * An immutable screen state that holds an optional stage and a registering flag. It has value
 * equality and a copy helper that keeps fields chosen by a bit mask.
 */
package app.registration;

import app.support.AppUtilsKt;

import ru.selvotec.feature_competition.domain.model.CompetitionRegistrationStageModel;

public final class RegistrationState {
    public final CompetitionRegistrationStageModel stage;
    public final boolean isRegistering;

    public RegistrationState(CompetitionRegistrationStageModel stage, boolean isRegistering) {
        this.stage = stage;
        this.isRegistering = isRegistering;
    }

    /**
     * Each set bit in mask keeps the old field and ignores the value passed in: bit 1 keeps stage
     * and bit 2 keeps isRegistering. For example, copy(s, null, true, 1) keeps s.stage and sets
     * the flag to true, while mask 3 returns a copy equal to s.
     */
    public static RegistrationState copy(RegistrationState registrationState, CompetitionRegistrationStageModel stage, boolean isRegistering, int mask) {
        if ((mask & 1) != 0) {
            stage = registrationState.stage;
        }
        if ((mask & 2) != 0) {
            isRegistering = registrationState.isRegistering;
        }
        // getClass() throws NullPointerException for a null registrationState, even with mask 0,
        // where neither branch reads it.
        registrationState.getClass();
        return new RegistrationState(stage, isRegistering);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationState)) {
            return false;
        }
        RegistrationState registrationState = (RegistrationState) obj;
        CompetitionRegistrationStageModel stage = registrationState.stage;
        if (!AppUtilsKt.equalsNullable(this.stage, stage)) {
            return false;
        }
        return isRegistering == registrationState.isRegistering;
    }

    @Override
    public final int hashCode() {
        CompetitionRegistrationStageModel stage = this.stage;
        // A null stage hashes as 0; for example, a null stage with true gives 0 * 31 + 1231 =
        // 1231.
        return Boolean.hashCode(isRegistering) + ((stage == null ? 0 : stage.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "CompetitionRegistrationState(stage=" + stage + ", isRegistering=" + isRegistering + ")";
    }
}
