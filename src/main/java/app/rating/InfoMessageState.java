/*
 * Immutable value holder for one InfoMessageModel, with equals, hashCode and toString all based
 * only on that model, so two states holding equal models are interchangeable.
 */
package app.rating;

import ru.selvotec.core.presentation.model.InfoMessageModel;

import app.support.AppUtilsKt;

public final class InfoMessageState {
    public final InfoMessageModel infoMessage;

    public InfoMessageState(InfoMessageModel infoMessageModel) {
        this.infoMessage = infoMessageModel;
    }

    public final String toString() {
        return "InfoMessageState(infoMessage=" + infoMessage + ")";
    }

    public final int hashCode() {
        return infoMessage.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoMessageState)) {
            return false;
        }
        // States are equal when their models are equal, including when both are null.
        return AppUtilsKt.equalsNullable(infoMessage, ((InfoMessageState) obj).infoMessage);
    }
}
