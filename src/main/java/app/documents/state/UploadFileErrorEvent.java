/*
 * StatementEvent carrying the StringResource text for an upload error; it is compared and hashed
 * by that text alone.
 */
package app.documents.state;

import com.google.android.gms.internal.measurement.h7_2;
import ru.selvotec.core_utils.StringResource;
import app.support.AppUtilsKt;

public final class UploadFileErrorEvent implements StatementEvent {
    public final StringResource errorText;

    public UploadFileErrorEvent(StringResource stringResource) {
        // Stored without a null check, but hashCode calls errorText.hashCode directly and so needs
        // it non-null.
        this.errorText = stringResource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadFileErrorEvent)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.errorText, ((UploadFileErrorEvent) obj).errorText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.errorText.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name is UploadFileErrorOccurred, not the class name.
        return h7_2.k(new StringBuilder("UploadFileErrorOccurred(errorText="), this.errorText, ")");
    }
}
