/*
 * DocumentsNavEvent holding a SignDocument, with value semantics: equals applies equalsNullable to
 * the two documents, and hashCode and toString derive from the document alone.
 */
package app.documents.nav;

import app.support.AppUtilsKt;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;

public final class NavigatedToSimpleSignConfirmation implements DocumentsNavEvent {
    public final SignDocument signDocument;

    public NavigatedToSimpleSignConfirmation(SignDocument signDocument) {
        // The document is checked before storing because hashCode dereferences it with no null
        // test.
        AppUtilsKt.checkNotNullParameter(signDocument, "signDocument");
        this.signDocument = signDocument;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToSimpleSignConfirmation)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.signDocument, ((NavigatedToSimpleSignConfirmation) obj).signDocument);
    }

    @Override
    public final int hashCode() {
        return this.signDocument.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToSimpleSignConfirmation(signDocument=" + this.signDocument + ")";
    }
}
