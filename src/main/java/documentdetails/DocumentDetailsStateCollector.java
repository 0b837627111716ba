/*
 * Turns each DocumentDetailsState sent to the details fragment into a DocumentDetailsUiState and
 * hands it to the fragment's model node. create copies the fragment reference into a new instance
 * and stores the incoming state in L$0. invoke then runs invokeSuspend at once, which reads that
 * state back and builds the screen's item list in a fixed order: title, info rows, rejection
 * notes, download item, PDF previews. It also derives the loading flags and the sign and reject
 * button states. The fragment's modelNode and presenter must both be set before a state arrives,
 * or the method throws before building anything.
 */
package documentdetails;

import kotlin.jvm.functions.Function2;
import adapter.diff.ModelNode;

import app.counter.DownloadDocumentItem;

import app.documents.nav.DocumentDetailsState;

import app.function.BinaryFunction;

import app.support.AppUtilsKt;

import app.util2.CommonHelpersKt;

import collections.CollectionUtils;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Collections;


import ru.selvotec.R;
import ru.selvotec.core.data.DateConversion;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_documents_api.domain.model.DocActionAbilities;
import ru.selvotec.feature_documents_api.domain.model.DocumentAgentItem;
import ru.selvotec.feature_documents_api.domain.model.DocumentInfoRowItem;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_documents_api.domain.model.Signature;
import ru.selvotec.feature_documents_api.domain.model.SigningStatus;
import ru.selvotec.feature_documents_impl.documents.domain.model.document.DocumentRejectedInfo;
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.SignButtonState;

import ui.items.PdfPreviewItem;
import ui.items.TitleItem;
import kotlin.ResultKt;

public final class DocumentDetailsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state passed to create; invokeSuspend reads it back, so create must run on an
     * instance before its invokeSuspend.
     */
    public Object L$0;
    public final DocumentDetailsFragment this$0;

    public DocumentDetailsStateCollector(DocumentDetailsFragment documentDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = documentDetailsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new collector is made for every call, so one emission's state is never overwritten by
        // another's.
        DocumentDetailsStateCollector collector = new DocumentDetailsStateCollector(this.this$0, continuation);
        collector.L$0 = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend receives Unit only so that throwOnFailure has a non-failure value to
        // check, and invoke returns Unit whatever the build produced.
        DocumentDetailsStateCollector collector = (DocumentDetailsStateCollector) create((DocumentDetailsState) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The state set by create; it is checked for null further down, after the two fragment
        // dependencies.
        DocumentDetailsState documentDetailsState = (DocumentDetailsState) this.L$0;
        ModelNode modelWatcher = this.this$0.modelNode;
        SigningStatus noStatus = null;
        // Both fragment dependencies are checked first, so a state that arrives before they are
        // set throws instead of building a partial model; presenter is only checked here and not
        // otherwise read in this method.
        if (modelWatcher == null) {
            AppUtilsKt.throwUninitialized("modelWatcher");
            throw null;
        } else if (this.this$0.presenter == null) {
            AppUtilsKt.throwUninitialized("mapper");
            throw null;
        } else {
            AppUtilsKt.checkParameter(documentDetailsState, "state");
            SignDocument signDocument = documentDetailsState.signDocument;
            long profileId = documentDetailsState.profileId;
            // The current profile's own signature, or null when the profile has none on this
            // document; it drives the button states at the end.
            Signature ownSignature = signDocument.findSignatureByUserId(profileId);
            ArrayList items = new ArrayList();
            items.add(new TitleItem(StringResourceKt.fromNullableString(signDocument.getTitle())));
            ArrayList infoRows = new ArrayList();
            StringResource creationDateTitle = StringResourceKt.fromNullableInt(R.string.document_details_creation_date);
            // The creation date row is always present. The type, agent, signed-by-me and
            // signed-by-company rows below are each added only when their value is non-null, so
            // there are one to five rows.
            infoRows.add(new DocumentInfoRowItem(creationDateTitle, CommonHelpersKt.formatDate(signDocument.getCreatedAt(), DateConversion.DISPLAY_DATE)));
            String documentType = signDocument.getDocumentType();
            if (documentType != null) {
                infoRows.add(new DocumentInfoRowItem(StringResourceKt.fromNullableInt(R.string.document_details_document_type), documentType));
            }
            DocumentAgentItem agent = signDocument.getAgent();
            if (agent != null) {
                infoRows.add(agent);
            }
            // Same lookup by profileId as ownSignature; the row needs both a signature and a
            // signing date on it.
            Signature signatureForSignDate = signDocument.findSignatureByUserId(profileId);
            if (signatureForSignDate != null) {
                LocalDate signedByMeAt = signatureForSignDate.getSignedAt();
                if (signedByMeAt != null) {
                    infoRows.add(new DocumentInfoRowItem(StringResourceKt.fromNullableInt(R.string.document_details_signed_by_me), CommonHelpersKt.formatDate(signedByMeAt, DateConversion.DISPLAY_DATE)));
                }
            }
            List<Signature> managerSignatures = signDocument.getManagerSignatures();
            // first manager signature that has a signing date
            Iterator<Signature> it = managerSignatures.iterator();
            Signature companySignature;
            while (true) {
                if (!it.hasNext()) {
                    companySignature = null;
                    break;
                }
                companySignature = it.next();
                if (companySignature.getSignedAt() != null) {
                    break;
                }
            }
            // Stays null when the list is empty or no manager has a signing date, and then no
            // company row is added; when several managers have signed, only the first in list
            // order is shown.
            LocalDate companySignedAt = null;
            if (companySignature != null) {
                companySignedAt = companySignature.getSignedAt();
            }
            if (companySignedAt != null) {
                infoRows.add(new DocumentInfoRowItem(StringResourceKt.fromNullableInt(R.string.document_details_signed_by_company), CommonHelpersKt.formatDate(companySignedAt, DateConversion.DISPLAY_DATE)));
            }
            // The info rows go in right after the title, so they always come before the rejection
            // blocks, the download item and the previews.
            items.addAll(infoRows);
            Signature rejectSignature = signDocument.findSignatureByUserId(profileId);
            String rejectReason = rejectSignature != null ? rejectSignature.getRejectReason() : null;
            // A null reason becomes an empty string so that one length check covers both cases; a
            // missing signature, a null reason or "" all add no block.
            if (rejectReason == null) {
                rejectReason = "";
            }
            if (rejectReason.length() > 0) {
                items.add(new DocumentRejectedInfo(new StringResource.IntResource(R.string.document_rejection_rejected_by_user), rejectReason));
            }
            // first manager signature that has a rejection reason
            Iterator<Signature> it2 = managerSignatures.iterator();
            Signature companyRejectSignature;
            while (true) {
                if (!it2.hasNext()) {
                    companyRejectSignature = null;
                    break;
                }
                companyRejectSignature = it2.next();
                // The loop calls getRejectReason().length() on each manager signature in turn.
                // Only the one reason it finds is shown, even when several managers gave reasons.
                if (companyRejectSignature.getRejectReason().length() > 0) {
                    break;
                }
            }
            String companyRejectReason = companyRejectSignature != null ? companyRejectSignature.getRejectReason() : null;
            if (companyRejectReason == null) {
                companyRejectReason = "";
            }
            if (companyRejectReason.length() > 0) {
                items.add(new DocumentRejectedInfo(new StringResource.IntResource(R.string.document_rejection_rejected_by_company), companyRejectReason));
            }
            Signature statusSignature = signDocument.findSignatureByUserId(profileId);
            SigningStatus ownStatus = statusSignature != null ? statusSignature.getStatus() : null;
            boolean isArchiveDownloading = documentDetailsState.isArchiveDownloading;
            // The download item is added only when the own status is SIGNED. Its flag is the
            // negation of isArchiveDownloading, so it is false while an archive download runs.
            if (ownStatus == SigningStatus.SIGNED) {
                items.add(new DownloadDocumentItem(!isArchiveDownloading));
            }
            // Each pair becomes one PdfPreviewItem: the String first value and the Number second
            // value converted to float, kept in the list's order.
            Iterable pdfImageInfos = (Iterable) documentDetailsState.pdfImageInfos;
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(pdfImageInfos));
            for (Pair pair : (Iterable<Pair>) pdfImageInfos) {
                arrayList.add(new PdfPreviewItem((String) pair.getFirst(), ((Number) pair.getSecond()).floatValue()));
            }
            items.addAll(arrayList);
            // The finished list is wrapped read-only before it goes into the UI state.
            List builtItems = Collections.unmodifiableList(items);
            boolean isLoading = documentDetailsState.isLoading;
            boolean isUpdatingAfterRejection = documentDetailsState.isUpdatingAfterRejection;
            // True while either an archive download or a post-rejection update runs; for example,
            // downloading true and updating false gives true.
            boolean isLightLoading = isArchiveDownloading || isUpdatingAfterRejection;
            boolean isRefreshing = documentDetailsState.isRefreshing;
            boolean isSigning = documentDetailsState.isSigning;
            SignButtonState signButtonState;
            // While isUpdatingAfterRejection is set the button is always NONE. Otherwise it is
            // SIGNING when the own status is IN_PROGRESS or isSigning is set, which includes a
            // missing own signature with isSigning true. It is ACTIVE only when the abilities
            // allow signing and the status is UNSIGNED. Every other case is NONE, including null
            // abilities.
            if (!isUpdatingAfterRejection && ((ownSignature != null ? ownSignature.getStatus() : noStatus) == SigningStatus.IN_PROGRESS || isSigning)) {
                signButtonState = SignButtonState.SIGNING;
            } else if (!isUpdatingAfterRejection && ownSignature != null) {
                DocActionAbilities actions = ownSignature.getAbilities();
                if (actions != null && actions.getCanSign() && ownSignature.getStatus() == SigningStatus.UNSIGNED) {
                    signButtonState = SignButtonState.ACTIVE;
                } else {
                    signButtonState = SignButtonState.NONE;
                }
            } else {
                signButtonState = SignButtonState.NONE;
            }
            boolean isRejectButtonVisible;
            // The reject button needs an own signature, no post-rejection update, abilities that
            // allow signing, a status other than IN_PROGRESS and no signing in progress; for
            // example, status SIGNED with canSign true and isSigning false shows it.
            if (!isUpdatingAfterRejection && ownSignature != null) {
                DocActionAbilities actions = ownSignature.getAbilities();
                isRejectButtonVisible = actions != null && actions.getCanSign() && ownSignature.getStatus() != SigningStatus.IN_PROGRESS && !isSigning;
            } else {
                isRejectButtonVisible = false;
            }
            // Every emission replaces the whole model with a freshly built one; nothing from the
            // previous state is reused.
            modelWatcher.setModel(new DocumentDetailsUiState(builtItems, isRefreshing, isLoading, isLightLoading, signButtonState, isRejectButtonVisible));
            return Unit.INSTANCE;
        }
    }
}
