/*
 * Immutable state of the document rejection screen. It holds whether a request is running, whether
 * rejecting is allowed, and a validation message resource. copy$default builds changed copies, and
 * its mask picks which fields come from the old state. equals compares all three fields, and
 * hashCode mixes the same fields.
 */
package app.rejection;

import app.support.AppUtilsKt;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.core_utils.StringResource;

public final class DocumentRejectionState {

    /**
     * True only when the reason passed validation, as set by ValidationReducer.
     */
    public final boolean canReject;
    public final boolean isLoading;
    public final StringResource validationError;

    /**
     * The constructor takes validationError first, while copy$default takes it last. Callers must
     * keep the two orders apart.
     */
    public DocumentRejectionState(StringResource validationError, boolean isLoading, boolean canReject) {
        AppUtilsKt.checkNotNullParameter(validationError, "validationError");
        this.isLoading = isLoading;
        this.canReject = canReject;
        this.validationError = validationError;
    }

    // Each set bit of the mask takes that value from the given state instead of the argument.
    public static DocumentRejectionState copy$default(DocumentRejectionState documentRejectionState, boolean isLoading, boolean canReject, StringResource validationError, int mask) {
        // Example: mask 6 (2|4) keeps canReject and validationError from the old state and takes
        // only isLoading from the argument. Mask 1 keeps isLoading and takes the other two from
        // the arguments.
        if ((mask & 1) != 0) {
            isLoading = documentRejectionState.isLoading;
        }
        if ((mask & 2) != 0) {
            canReject = documentRejectionState.canReject;
        }
        if ((mask & 4) != 0) {
            validationError = documentRejectionState.validationError;
        }
        // Dereferences the given state, so a null one fails even when the mask is 0 and no field
        // is read.
        documentRejectionState.getClass();
        // A null validationError argument with bit 4 clear is rejected here, before construction.
        AppUtilsKt.checkNotNullParameter(validationError, "validationError");
        return new DocumentRejectionState(validationError, isLoading, canReject);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DocumentRejectionState)) {
            return false;
        }
        DocumentRejectionState other = (DocumentRejectionState) object;
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (this.canReject != other.canReject) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.validationError, other.validationError);
    }


    public int hashCode() {
        // The validationError hash is added on top of the combined hash of both flags, so every
        // field equals checks affects the result.
        return this.validationError.hashCode() + a_2.g(this.canReject, Boolean.hashCode(this.isLoading) * 31, 31);
    }


    public String toString() {
        StringBuilder sb = new StringBuilder("DocumentRejectionState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", canReject=");
        sb.append(this.canReject);
        sb.append(", validationError=");
        sb.append(this.validationError);
        sb.append(")");
        return sb.toString();
    }
}
