/*
 * A message state carrying the error text to show; equality and hash depend only on errorMessage.
 */
package app.ticket.details;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;
import kotlin.jvm.internal.Intrinsics;

public final class Failed implements MessageState {
    public final StringResource errorMessage;

    public Failed(StringResource errorMessage) {
        // Null is rejected here, so hashCode can call errorMessage.hashCode without a check.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Failed)) return false;
        if (!Intrinsics.areEqual(errorMessage, ((Failed) o).errorMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as Failed(errorMessage=...) with the resource's own toString in the
        // middle.
        return h7_2.k(new StringBuilder("Failed(errorMessage="), errorMessage, ")");
    }
}
