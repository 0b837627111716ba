/*
 * Immutable snapshot of the act details screen: the sign document, the act, four progress flags
 * and the PDF image infos. copy derives a new state by taking each field either from an existing
 * state or from an argument, chosen by a bit mask. equals, hashCode and toString cover all seven
 * fields.
 */
package app.reducers;

import app.support.AppUtilsKt;

import java.util.List;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.feature_documents_api.acts.domain.model.ActModel;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;

import unnamed.TextHelpers;

public final class ActDetailsState {
	public final ActModel act;
	public final boolean isArchiveDownloading;
	public final boolean isLoading;
	public final boolean isRefreshing;
	public final boolean isSubmitting;
	public final List pdfImageInfos;
	public final SignDocument signDocument;

	/**
	 * Only pdfImageInfos is null-checked here; signDocument and actModel are stored as given.
	 */
	public ActDetailsState(SignDocument signDocument, ActModel actModel, boolean isLoading, boolean isArchiveDownloading, boolean isRefreshing, boolean isSubmitting, List pdfImageInfos) {
		AppUtilsKt.checkNotNullParameter(pdfImageInfos, "pdfImageInfos");
		this.signDocument = signDocument;
		act = actModel;
		this.isLoading = isLoading;
		this.isArchiveDownloading = isArchiveDownloading;
		this.isRefreshing = isRefreshing;
		this.isSubmitting = isSubmitting;
		this.pdfImageInfos = pdfImageInfos;
	}

	/**
	 * A set mask bit keeps the source state's value: 1 signDocument, 2 act, 4 isLoading, 8
	 * isArchiveDownloading, 16 isRefreshing, 32 isSubmitting, 64 pdfImageInfos. A clear bit takes
	 * the argument instead. For example, mask 123 (every bit but 4) keeps all fields and replaces
	 * only isLoading with z.
	 */
	public static ActDetailsState copy(ActDetailsState actDetailsState, SignDocument signDocument, ActModel actModel, boolean z, boolean z2, boolean z3, boolean z4, List ls, int mask) {
		if ((mask & 1) != 0) {
			signDocument = actDetailsState.signDocument;
		}
		SignDocument signDocument2 = signDocument;
		if ((mask & 2) != 0) {
			actModel = actDetailsState.act;
		}
		ActModel actModel2 = actModel;
		boolean z5 = (mask & 4) != 0 ? actDetailsState.isLoading : z;
		boolean z6 = (mask & 8) != 0 ? actDetailsState.isArchiveDownloading : z2;
		boolean z7 = (mask & 16) != 0 ? actDetailsState.isRefreshing : z3;
		boolean z8 = (mask & 32) != 0 ? actDetailsState.isSubmitting : z4;
		List pdfImageInfos = (mask & 64) != 0 ? actDetailsState.pdfImageInfos : ls;
		// Dereferences the source state even when the mask took nothing from it, so a null source
		// always fails.
		actDetailsState.getClass();
		// Unlike the constructor, copy also requires a non-null act.
		AppUtilsKt.checkNotNullParameter(actModel2, "act");
		AppUtilsKt.checkNotNullParameter(pdfImageInfos, "pdfImageInfos");
		return new ActDetailsState(signDocument2, actModel2, z5, z6, z7, z8, pdfImageInfos);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ActDetailsState)) {
			return false;
		}
		ActDetailsState actDetailsState = (ActDetailsState) obj;
		return AppUtilsKt.equalsNullable(signDocument, actDetailsState.signDocument) && AppUtilsKt.equalsNullable(act, actDetailsState.act) && isLoading == actDetailsState.isLoading && isArchiveDownloading == actDetailsState.isArchiveDownloading && isRefreshing == actDetailsState.isRefreshing && isSubmitting == actDetailsState.isSubmitting && AppUtilsKt.equalsNullable(pdfImageInfos, actDetailsState.pdfImageInfos);
	}

	@Override
	public final int hashCode() {
		SignDocument signDocument = this.signDocument;
		// Folds the fields in declaration order with factor 31, starting from signDocument's hash
		// (0 when null); act is dereferenced directly.
		return pdfImageInfos.hashCode() + a_2.g(isSubmitting, a_2.g(isRefreshing, a_2.g(isArchiveDownloading, a_2.g(isLoading, (act.hashCode() + ((signDocument == null ? 0 : signDocument.hashCode()) * 31)) * 31, 31), 31), 31), 31);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("ActDetailsState(signDocument=");
		sb.append(signDocument);
		sb.append(", act=");
		sb.append(act);
		sb.append(", isLoading=");
		sb.append(isLoading);
		sb.append(", isArchiveDownloading=");
		sb.append(isArchiveDownloading);
		sb.append(", isRefreshing=");
		sb.append(isRefreshing);
		sb.append(", isSubmitting=");
		sb.append(isSubmitting);
		sb.append(", pdfImageInfos=");
		// appendList adds the list and the closing text, and returns the finished string.
		return TextHelpers.appendList(sb, pdfImageInfos, ")");
	}
}
