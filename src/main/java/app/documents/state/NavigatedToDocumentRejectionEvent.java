/*
 * StatementEvent carrying the SignDocument for the rejection step; equality and hash depend only
 * on that document.
 */
package app.documents.state;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import app.support.AppUtilsKt;

public final class NavigatedToDocumentRejectionEvent implements StatementEvent {
    public final SignDocument document;

    public NavigatedToDocumentRejectionEvent(SignDocument signDocument) {
        // Stored without a null check, but hashCode calls document.hashCode directly and so needs
        // a non-null document.
        this.document = signDocument;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToDocumentRejectionEvent)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.document, ((NavigatedToDocumentRejectionEvent) obj).document)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.document.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name drops the Event suffix of the class name.
        return "NavigatedToDocumentRejection(document=" + this.document + ")";
    }
}
