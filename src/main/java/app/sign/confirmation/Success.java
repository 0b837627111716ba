/*
 * Confirmation result wrapping a SimpleSignConfirmationModel. equals and hashCode defer to the
 * wrapped model, so results with equal models are equal. The constructor does not check data for
 * null.
 */
package app.sign.confirmation;

import app.support.AppUtilsKt;

public final class Success implements ConfirmationResult {
    public final SimpleSignConfirmationModel data;

    public Success(SimpleSignConfirmationModel simpleSignConfirmationModel) {
        this.data = simpleSignConfirmationModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.data, ((Success) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
