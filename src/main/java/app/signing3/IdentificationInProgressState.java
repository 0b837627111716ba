/*
 * Document result state that wraps an IdentificationState, which may be null; equality and hash
 * depend only on that value.
 */
package app.signing3;

import app.support.AppUtilsKt;

import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState;

public final class IdentificationInProgressState implements DocumentResultHolder {
    public final IdentificationState identificationState;

    /**
     * No null check is made, so identificationState may be null, and hashCode maps that case to 0.
     */
    public IdentificationInProgressState(IdentificationState identificationState) {
        this.identificationState = identificationState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IdentificationInProgressState)) return false;
        IdentificationInProgressState that = (IdentificationInProgressState) other;
        if (!AppUtilsKt.equalsNullable(this.identificationState, that.identificationState))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.identificationState == null ? 0 : this.identificationState.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is IdentificationInProgress(identificationState=...), without the State
        // suffix of the class name.
        StringBuilder sb = new StringBuilder();
        sb.append("IdentificationInProgress(identificationState=");
        sb.append(this.identificationState);
        sb.append(")");
        return sb.toString();
    }
}
