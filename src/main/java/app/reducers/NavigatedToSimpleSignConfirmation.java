/*
 * Message carrying the SignDocument to confirm. Equality compares documents through
 * equalsNullable, the hash is the document's hash, and the text embeds the document.
 */
package app.reducers;

import app.support.AppUtilsKt;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;

public final class NavigatedToSimpleSignConfirmation implements MessageState {
	public final SignDocument signDocument;

	/**
	 * No null check here; hashCode expects a non-null document, while equals accepts null.
	 */
	public NavigatedToSimpleSignConfirmation(SignDocument signDocument) {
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
		NavigatedToSimpleSignConfirmation navigatedToSimpleSignConfirmation = (NavigatedToSimpleSignConfirmation) obj;
		return AppUtilsKt.equalsNullable(signDocument, navigatedToSimpleSignConfirmation.signDocument);
	}

	@Override
	public final int hashCode() {
		return signDocument.hashCode();
	}

	@Override
	public final String toString() {
		return "NavigatedToSimpleSignConfirmation(signDocument=" + signDocument + ")";
	}
}
