/*
 * DocumentsNavEvent wrapping one SignDocument; equality goes through equalsNullable on the
 * document, and hashCode and toString derive from it too.
 */
package app.documents.nav;

import app.support.AppUtilsKt;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;

public final class NavigatedToRejection implements DocumentsNavEvent {
    public final SignDocument signDocument;

    public NavigatedToRejection(SignDocument signDocument) {
        // The document is checked before storing, since hashCode calls signDocument.hashCode()
        // without a null test.
        AppUtilsKt.checkNotNullParameter(signDocument, "signDocument");
        this.signDocument = signDocument;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToRejection)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.signDocument, ((NavigatedToRejection) obj).signDocument);
    }

    @Override
    public final int hashCode() {
        return this.signDocument.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToRejection(signDocument=" + this.signDocument + ")";
    }
}
