/*
 * Immutable state of a statement's details: the statement, its signing document, seven busy flags,
 * pdfImageInfos, the user id and two attachment lists. It also holds the user's approval, derived
 * from the statement. Reducers never change a state in place; they build a new one with copy,
 * whose mask decides which fields come from the old state. The constructor recomputes approval
 * from statement and userId each time, and canSignWithAstral derives signing permission from
 * document and userId. Equality, hashing and toString cover the thirteen stored fields but not
 * approval.
 */
package app.documents.state;

import hashing.HashCombiner;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.spongycastle.crypto.digests.a_2;
import ru.selvotec.feature_documents_api.domain.model.DocActionAbilities;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_documents_api.domain.model.Signature;
import ru.selvotec.feature_documents_api.domain.model.SignatureProviderId;
import ru.selvotec.feature_statements_impl.statements.domain.model.ApprovalModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.ApprovalStageModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import app.support.AppUtilsKt;
import unnamed.TextHelpers;

public final class StatementDetailsState {
    public final StatementModel statement;
    /**
     * May be null, in which case canSignWithAstral returns false.
     */
    public final SignDocument document;
    public final boolean isDocumentSigning;
    public final boolean isStatementApproving;
    public final boolean isAttachmentDeleting;
    public final boolean isStatementRejecting;
    public final boolean isRefreshing;
    public final boolean isStatementLoading;
    /**
     * Not a copy argument: copy keeps it only when mask bit 256 is set and otherwise resets it to
     * false.
     */
    public final boolean isStatementUpdated;
    public final List pdfImageInfos;
    /**
     * Compared as its decimal string against approver ids when approval is computed, and used to
     * pick this user's signatures on the document.
     */
    public final long userId;
    public final List uploadedAttachments;
    public final List uploadingFileInfos;
    /**
     * Derived, not passed in: the first approval across all stages whose approver id matches
     * userId, or null when none does.
     */
    public final ApprovalModel approval;

    public StatementDetailsState(StatementModel statement, SignDocument document, boolean isDocumentSigning, boolean isStatementApproving, boolean isAttachmentDeleting, boolean isStatementRejecting, boolean isRefreshing, boolean isStatementLoading, boolean isStatementUpdated, List pdfImageInfos, long userId, List uploadedAttachments, List uploadingFileInfos) {
        // Only the three lists are checked here; statement is dereferenced below, so it must be
        // non-null, while document may be null.
        AppUtilsKt.checkNotNullParameter(pdfImageInfos, "pdfImageInfos");
        AppUtilsKt.checkNotNullParameter(uploadedAttachments, "uploadedAttachments");
        AppUtilsKt.checkNotNullParameter(uploadingFileInfos, "uploadingFileInfos");
        this.statement = statement;
        this.document = document;
        this.isDocumentSigning = isDocumentSigning;
        this.isStatementApproving = isStatementApproving;
        this.isAttachmentDeleting = isAttachmentDeleting;
        this.isStatementRejecting = isStatementRejecting;
        this.isRefreshing = isRefreshing;
        this.isStatementLoading = isStatementLoading;
        this.isStatementUpdated = isStatementUpdated;
        this.pdfImageInfos = pdfImageInfos;
        this.userId = userId;
        this.uploadedAttachments = uploadedAttachments;
        this.uploadingFileInfos = uploadingFileInfos;
        // The current user's approval among all approval stages, if any
        Iterator it = this.statement.getApprovalStages().iterator();
        // Stages are flattened in order, so the first match goes by stage order and then by
        // approval order within a stage; an empty stage list leaves approval null.
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            arrayList.addAll(((ApprovalStageModel) it.next()).getApprovals());
        }
        ApprovalModel approvalModel = null;
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            // Example: userId 42 becomes the string 42 and matches an approver with id 42, but not
            // one with id 042.
            if (AppUtilsKt.equalsNullable(((ApprovalModel) next).getApprover().getId(), String.valueOf(this.userId))) {
                approvalModel = (ApprovalModel) next;
                break;
            }
        }
        this.approval = approvalModel;
    }

    // Each bit set in mask keeps the current value of the matching field
    public static StatementDetailsState copy(StatementDetailsState source, StatementModel statement, SignDocument document, boolean isDocumentSigning, boolean isStatementApproving, boolean isAttachmentDeleting, boolean isStatementRejecting, boolean isRefreshing, boolean isStatementLoading, List pdfImageInfos, long userId, List uploadedAttachments, List uploadingFileInfos, int mask) {
        StatementModel newStatement;
        SignDocument newDocument;
        boolean newIsDocumentSigning;
        boolean newIsStatementApproving;
        boolean newIsAttachmentDeleting;
        boolean newIsStatementRejecting;
        boolean newIsRefreshing;
        boolean newIsStatementLoading;
        boolean newIsStatementUpdated;
        List newPdfImageInfos;
        long newUserId;
        List newUploadedAttachments;
        List newUploadingFileInfos;
        // Example: mask 8183 sets every bit but 8, so all fields come from source except
        // isStatementApproving, which takes the argument; mask 0 would take every argument and
        // reset isStatementUpdated.
        if ((mask & 1) != 0) {
            newStatement = source.statement;
        } else {
            newStatement = statement;
        }
        if ((mask & 2) != 0) {
            newDocument = source.document;
        } else {
            newDocument = document;
        }
        if ((mask & 4) != 0) {
            newIsDocumentSigning = source.isDocumentSigning;
        } else {
            newIsDocumentSigning = isDocumentSigning;
        }
        if ((mask & 8) != 0) {
            newIsStatementApproving = source.isStatementApproving;
        } else {
            newIsStatementApproving = isStatementApproving;
        }
        if ((mask & 16) != 0) {
            newIsAttachmentDeleting = source.isAttachmentDeleting;
        } else {
            newIsAttachmentDeleting = isAttachmentDeleting;
        }
        if ((mask & 32) != 0) {
            newIsStatementRejecting = source.isStatementRejecting;
        } else {
            newIsStatementRejecting = isStatementRejecting;
        }
        if ((mask & 64) != 0) {
            newIsRefreshing = source.isRefreshing;
        } else {
            newIsRefreshing = isRefreshing;
        }
        if ((mask & 128) != 0) {
            newIsStatementLoading = source.isStatementLoading;
        } else {
            newIsStatementLoading = isStatementLoading;
        }
        // There is no isStatementUpdated argument, so a clear bit 256 yields false rather than a
        // passed value.
        if ((mask & 256) != 0) {
            newIsStatementUpdated = source.isStatementUpdated;
        } else {
            newIsStatementUpdated = false;
        }
        if ((mask & 512) != 0) {
            newPdfImageInfos = source.pdfImageInfos;
        } else {
            newPdfImageInfos = pdfImageInfos;
        }
        if ((mask & 1024) != 0) {
            newUserId = source.userId;
        } else {
            newUserId = userId;
        }
        if ((mask & 2048) != 0) {
            newUploadedAttachments = source.uploadedAttachments;
        } else {
            newUploadedAttachments = uploadedAttachments;
        }
        if ((mask & 4096) != 0) {
            newUploadingFileInfos = source.uploadingFileInfos;
        } else {
            newUploadingFileInfos = uploadingFileInfos;
        }
        source.getClass();
        // The merged statement and the three merged lists go to the not-null check, while the
        // merged document may stay null.
        AppUtilsKt.checkNotNullParameter(newStatement, "statement");
        AppUtilsKt.checkNotNullParameter(newPdfImageInfos, "pdfImageInfos");
        AppUtilsKt.checkNotNullParameter(newUploadedAttachments, "uploadedAttachments");
        AppUtilsKt.checkNotNullParameter(newUploadingFileInfos, "uploadingFileInfos");
        // The result is built through the constructor, so approval is recomputed from the merged
        // statement and userId rather than carried over.
        return new StatementDetailsState(newStatement, newDocument, newIsDocumentSigning, newIsStatementApproving, newIsAttachmentDeleting, newIsStatementRejecting, newIsRefreshing, newIsStatementLoading, newIsStatementUpdated, newPdfImageInfos, newUserId, newUploadedAttachments, newUploadingFileInfos);
    }

    // True when the user's server-side Astral signature of the document may be signed
    public final boolean canSignWithAstral() {
        // With no document, no signature of this user from the on-server provider, or a signature
        // without abilities, the answer is false.
        SignDocument signDocument = this.document;
        if (signDocument != null) {
            Signature signature = null;
            // Only the first matching signature of this user is checked; later ones from the same
            // provider are ignored.
            Iterator it = signDocument.getSignaturesByUserId(this.userId).iterator();
            while (it.hasNext()) {
                Signature next = (Signature) it.next();
                if (next.getSignatureProvider().getId() == SignatureProviderId.ASTRAL_ON_SERVER) {
                    signature = next;
                    break;
                }
            }
            if (signature != null) {
                DocActionAbilities docActionAbilities = signature.getAbilities();
                if (docActionAbilities != null) {
                    return docActionAbilities.getCanSign();
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatementDetailsState)) {
            return false;
        }
        // approval is not compared, since it follows from statement and userId, which are.
        StatementDetailsState statementDetailsState = (StatementDetailsState) obj;
        if (!AppUtilsKt.equalsNullable(this.statement, statementDetailsState.statement)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.document, statementDetailsState.document)) {
            return false;
        }
        if (this.isDocumentSigning != statementDetailsState.isDocumentSigning) {
            return false;
        }
        if (this.isStatementApproving != statementDetailsState.isStatementApproving) {
            return false;
        }
        if (this.isAttachmentDeleting != statementDetailsState.isAttachmentDeleting) {
            return false;
        }
        if (this.isStatementRejecting != statementDetailsState.isStatementRejecting) {
            return false;
        }
        if (this.isRefreshing != statementDetailsState.isRefreshing) {
            return false;
        }
        if (this.isStatementLoading != statementDetailsState.isStatementLoading) {
            return false;
        }
        if (this.isStatementUpdated != statementDetailsState.isStatementUpdated) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.pdfImageInfos, statementDetailsState.pdfImageInfos)) {
            return false;
        }
        if (this.userId != statementDetailsState.userId) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.uploadedAttachments, statementDetailsState.uploadedAttachments)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.uploadingFileInfos, statementDetailsState.uploadingFileInfos)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int documentHash;
        // Starts from the statement's hash times 31 plus the document's hash, or 0 for a null
        // document, then folds the flags, pdfImageInfos, userId and both attachment lists in
        // declaration order; statement and uploadingFileInfos must be non-null.
        int hashCode = this.statement.hashCode() * 31;
        SignDocument signDocument = this.document;
        if (signDocument == null) {
            documentHash = 0;
        } else {
            documentHash = signDocument.hashCode();
        }
        return this.uploadingFileInfos.hashCode() + a_2.e(this.uploadedAttachments, HashCombiner.combine(this.userId, a_2.e(this.pdfImageInfos, a_2.g(this.isStatementUpdated, a_2.g(this.isStatementLoading, a_2.g(this.isRefreshing, a_2.g(this.isStatementRejecting, a_2.g(this.isAttachmentDeleting, a_2.g(this.isStatementApproving, a_2.g(this.isDocumentSigning, (hashCode + documentHash) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StatementDetailsState(statement=");
        sb.append(this.statement);
        sb.append(", document=");
        sb.append(this.document);
        sb.append(", isDocumentSigning=");
        sb.append(this.isDocumentSigning);
        sb.append(", isStatementApproving=");
        sb.append(this.isStatementApproving);
        sb.append(", isAttachmentDeleting=");
        sb.append(this.isAttachmentDeleting);
        sb.append(", isStatementRejecting=");
        sb.append(this.isStatementRejecting);
        sb.append(", isRefreshing=");
        sb.append(this.isRefreshing);
        sb.append(", isStatementLoading=");
        sb.append(this.isStatementLoading);
        sb.append(", isStatementUpdated=");
        sb.append(this.isStatementUpdated);
        sb.append(", pdfImageInfos=");
        sb.append(this.pdfImageInfos);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", uploadedAttachments=");
        sb.append(this.uploadedAttachments);
        sb.append(", uploadingFileInfos=");
        // The last list and the closing parenthesis are appended by TextHelpers.appendList;
        // approval is not printed.
        return TextHelpers.appendList(sb, this.uploadingFileInfos, ")");
    }
}
