/*
 * Immutable snapshot of a document details screen: the document, five progress flags, a profile id
 * and a list of page image infos. copy$default takes each field either from an existing state or
 * from its own argument depending on one bit of a mask, so a caller can change a single flag and
 * keep the rest. equals and hashCode cover all eight fields, so two snapshots with the same values
 * compare equal.
 */
package app.documents.nav;

import app.support.AppUtilsKt;

import java.util.List;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;

import unnamed.TextHelpers;

import hashing.HashCombiner;

public final class DocumentDetailsState {
    public final SignDocument signDocument;
    public final boolean isLoading;
    public final boolean isSigning;
    public final boolean isRefreshing;
    public final boolean isArchiveDownloading;
    public final boolean isUpdatingAfterRejection;
    public final long profileId;
    public final List pdfImageInfos;

    /**
     * Only pdfImageInfos is checked here; signDocument may be passed as null, although
     * copy$default checks it and hashCode calls its hashCode.
     */
    public DocumentDetailsState(SignDocument signDocument, boolean z9, boolean z10, boolean z11, boolean z12, boolean z13, long j10, List list) {
        AppUtilsKt.checkNotNullParameter(list, "pdfImageInfos");
        this.signDocument = signDocument;
        this.isLoading = z9;
        this.isSigning = z10;
        this.isRefreshing = z11;
        this.isArchiveDownloading = z12;
        this.isUpdatingAfterRejection = z13;
        this.profileId = j10;
        this.pdfImageInfos = list;
    }

    /**
     * Mask bits: 1 signDocument, 2 isLoading, 4 isSigning, 8 isRefreshing, 16
     * isArchiveDownloading, 32 isUpdatingAfterRejection, 64 profileId, 128 pdfImageInfos; a set
     * bit keeps the old field, a clear bit uses the argument. Example: mask 253 (all bits but 2)
     * with isLoading true yields the same state with loading on.
     */
    public static DocumentDetailsState copy$default(DocumentDetailsState documentDetailsState, SignDocument signDocument, boolean z9, boolean z10, boolean z11, boolean z12, boolean z13, long j10, List list, int i10) {
        SignDocument signDocument2 = (i10 & 1) != 0 ? documentDetailsState.signDocument : signDocument;
        boolean z14 = (i10 & 2) != 0 ? documentDetailsState.isLoading : z9;
        boolean z15 = (i10 & 4) != 0 ? documentDetailsState.isSigning : z10;
        boolean z16 = (i10 & 8) != 0 ? documentDetailsState.isRefreshing : z11;
        boolean z17 = (i10 & 16) != 0 ? documentDetailsState.isArchiveDownloading : z12;
        boolean z18 = (i10 & 32) != 0 ? documentDetailsState.isUpdatingAfterRejection : z13;
        long j11 = (i10 & 64) != 0 ? documentDetailsState.profileId : j10;
        List list2 = (i10 & 128) != 0 ? documentDetailsState.pdfImageInfos : list;
        // getClass() dereferences the source state, so a null state throws NullPointerException
        // even when the mask reads none of its fields.
        documentDetailsState.getClass();
        AppUtilsKt.checkNotNullParameter(signDocument2, "signDocument");
        AppUtilsKt.checkNotNullParameter(list2, "pdfImageInfos");
        return new DocumentDetailsState(signDocument2, z14, z15, z16, z17, z18, j11, list2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentDetailsState)) {
            return false;
        }
        DocumentDetailsState documentDetailsState = (DocumentDetailsState) obj;
        // Flags and profileId are compared with ==; the document and the list go through
        // equalsNullable.
        return AppUtilsKt.equalsNullable(this.signDocument, documentDetailsState.signDocument) && this.isLoading == documentDetailsState.isLoading && this.isSigning == documentDetailsState.isSigning && this.isRefreshing == documentDetailsState.isRefreshing && this.isArchiveDownloading == documentDetailsState.isArchiveDownloading && this.isUpdatingAfterRejection == documentDetailsState.isUpdatingAfterRejection && this.profileId == documentDetailsState.profileId && AppUtilsKt.equalsNullable(this.pdfImageInfos, documentDetailsState.pdfImageInfos);
    }

    @Override
    public final int hashCode() {
        // Starts from signDocument's hash times 31, folds in the five flags and profileId in
        // declaration order, then adds the list's hash.
        return this.pdfImageInfos.hashCode() + HashCombiner.combine(this.profileId, a_2.g(this.isUpdatingAfterRejection, a_2.g(this.isArchiveDownloading, a_2.g(this.isRefreshing, a_2.g(this.isSigning, a_2.g(this.isLoading, this.signDocument.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DocumentDetailsState(signDocument=");
        sb.append(this.signDocument);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isSigning=");
        sb.append(this.isSigning);
        sb.append(", isRefreshing=");
        sb.append(this.isRefreshing);
        sb.append(", isArchiveDownloading=");
        sb.append(this.isArchiveDownloading);
        sb.append(", isUpdatingAfterRejection=");
        sb.append(this.isUpdatingAfterRejection);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", pdfImageInfos=");
        return TextHelpers.appendList(sb, this.pdfImageInfos, ")");
    }
}
