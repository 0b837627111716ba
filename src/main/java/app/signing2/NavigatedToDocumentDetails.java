/*
 * Value event that carries one SignDocument and is compared, hashed and printed by that document
 * alone.
 */
package app.signing2;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;

public final class NavigatedToDocumentDetails {

    public final SignDocument document;

    public NavigatedToDocumentDetails(
        @NonNull SignDocument document
    ) {

        // Only @NonNull marks the argument and nothing checks it; hashCode calls
        // document.hashCode, so a null document makes hashCode throw.
        this.document = document;

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NavigatedToDocumentDetails)) return false;
        NavigatedToDocumentDetails that = (NavigatedToDocumentDetails) obj;
        // Intrinsics.areEqual treats two null documents as equal.
        if (!Intrinsics.areEqual(this.document, that.document)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.document.hashCode();
        return hash;
    }

    @Override
    @NonNull
    public final String toString() {
        return "NavigatedToDocumentDetails(" + "document=" + this.document + ")";
    }
}
