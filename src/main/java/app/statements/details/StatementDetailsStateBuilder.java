/*
 * Runs as a coroutine body that receives one StatementDetailsState per call and pushes a freshly
 * built StatementDetailsUiState into the fragment's modelWatcher. invoke clones the lambda with
 * the new state through create and runs invokeSuspend at once, and nothing in the body suspends.
 * The item list is built in a fixed order: title, status, optional reject reason, an optional
 * loading row, the workplace row, substitution rows, the attachments section chosen by status,
 * then PDF previews. The ok and cancel button states, the loading indicator and whether refresh is
 * allowed are then derived from the state's busy flags. The fragment's modelWatcher and mapper
 * must be set before the first call.
 */
package app.statements.details;


import adapter.diff.ModelNode;

import android.content.Context;
import android.net.Uri;
import android.text.format.Formatter;

import app.documents.state.StatementDetailsState;

import feature.statements.attachments.StatementAttachmentsButtonItem;
import feature.statements.attachments.StatementAttachmentsCountItem;
import feature.statements.attachments.StatementAttachmentsDividerItem;
import feature.statements.attachments.StatementAttachmentsFileItem;
import feature.statements.attachments.StatementAttachmentsHeaderItem;
import feature.statements.attachments.StatementAttachmentsLoadingItem;
import feature.statements.attachments.StatementRejectReasonItem;
import feature.statements.attachments.StatementRowItem;
import feature.statements.attachments.StatementStatusItem;
import feature.statements.attachments.StatementTitleItem;
import feature.statements.attachments.PickedFileInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_documents_api.domain.model.DocActionAbilities;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_documents_api.domain.model.Signature;
import ru.selvotec.feature_statements_impl.statements.domain.model.ApprovalModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.ApprovalStageModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.ApproverModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAbilitiesModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAttachmentModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.SubstitutionModel;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.ControlState;
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;

import text.TextNormalizer;

import ui.items.PdfPreviewItem;


import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.text.StringsKt;

import yf.q_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/**
 * Maps the current details state to the list items and button states shown by the fragment.
 */
public final class StatementDetailsStateBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create to the value being rendered; each run reads it as a StatementDetailsState.
     */
    public Object state;
    public final StatementDetailsFragment fragment;

    public StatementDetailsStateBuilder(StatementDetailsFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each value gets its own instance, so the state field of a running instance is never
        // overwritten by a later value.
        StatementDetailsStateBuilder builder = new StatementDetailsStateBuilder(fragment, completion);
        builder.state = value;
        return builder;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The value is cast to StatementDetailsState before create, so any other type fails here
        // with ClassCastException.
        StatementDetailsStateBuilder builder = (StatementDetailsStateBuilder) create((StatementDetailsState) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is ignored and Unit is returned, because the body completes
        // all its work in this one call.
        builder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        StatementDetailsState statementsDetailsState = (StatementDetailsState) state;
        StatementDetailsFragment fragment = this.fragment;
        ModelNode modelNode = fragment.modelWatcher;
        // modelWatcher and mapper are late-initialised fields of the fragment. Reading either
        // before it is set throws UninitializedPropertyAccessException naming the field.
        if (modelNode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        StatementDetailsResources mapper = fragment.mapper;
        if (mapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapper");
            throw null;
        }
        Intrinsics.checkNotNullParameter(statementsDetailsState, "state");
        // formParts collects the main list. The attachments section is gathered in formParts2
        // first and appended as one block.
        ListBuilder formParts = new ListBuilder();
        StatementModel statementModel = statementsDetailsState.statement;
        String name = statementModel.getName();
        formParts.add(new StatementTitleItem(name));
        StatementStatusModel statementStatusModel = statementModel.getStatus();
        formParts.add(new StatementStatusItem(statementStatusModel));
        Iterable approvalStages = (Iterable) statementModel.getApprovalStages();
        ArrayList approvals = new ArrayList<>();
        // Flattens every stage's approvals in stage order, so the rejected approval found below is
        // the earliest in that order.
        for (ApprovalStageModel approvalStage : (Iterable<ApprovalStageModel>) approvalStages) {
            CollectionsKt.addAll(approvals, (Iterable) approvalStage.getApprovals());
        }
        // First rejected approval, if any
        Iterator iterator = approvals.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((ApprovalModel) candidate).getStatus() != StatementStatusModel.STATUS_REJECTED);
        ApprovalModel rejectedApproval = (ApprovalModel) candidate;
        String comment;
        if (rejectedApproval != null) {
            comment = rejectedApproval.getApproverComment();
        } else {
            comment = null;
        }
        String rejectReason;
        // A reason is built only for a non-empty comment. A rejection without a comment, or no
        // rejection at all, leaves the reason empty and adds no item.
        if (comment != null && comment.length() != 0) {
            ApproverModel approverModel;
            if (rejectedApproval != null) {
                approverModel = rejectedApproval.getApprover();
            } else {
                approverModel = null;
            }
            String approverName;
            if (approverModel != null) {
                String firstName = approverModel.getFirstName();
                String normalizedFirstName;
                String approverInitial;
                // Only the first character of the normalized first and middle names is kept,
                // followed by a dot. StringsKt.first throws NoSuchElementException if
                // normalization yields an empty string.
                if (firstName != null && (normalizedFirstName = TextNormalizer.normalize(firstName)) != null) {
                    approverInitial = StringsKt.first(normalizedFirstName) + ".";
                } else {
                    approverInitial = null;
                }
                String middleName = approverModel.getMiddleName();
                String normalizedMiddleName;
                String approverInitial2;
                if (middleName != null && (normalizedMiddleName = TextNormalizer.normalize(middleName)) != null) {
                    approverInitial2 = StringsKt.first(normalizedMiddleName) + ".";
                } else {
                    approverInitial2 = null;
                }
                // filterNotNull drops missing initials before the last name and initials are
                // passed to q_2.r1 with a space separator.
                approverName = q_2.r1(ArraysKt.filterNotNull(new String[]{TextNormalizer.normalize(approverModel.getLastName()), approverInitial, approverInitial2}), " ", null, null, null, 62);
            } else {
                approverName = null;
            }
            // The approver line and the comment go to q_2.r1 with a newline separator; without an
            // approver, only the comment remains.
            rejectReason = q_2.r1(ArraysKt.filterNotNull(new String[]{approverName, comment}), "\n", null, null, null, 62);
        } else {
            rejectReason = "";
        }
        if (rejectReason.length() > 0) {
            formParts.add(new StatementRejectReasonItem(rejectReason));
        }
        // A RECEIVED statement gets a loading row placed right after the status and any reject
        // reason.
        if (statementStatusModel == StatementStatusModel.STATUS_RECEIVED) {
            formParts.add(StatementAttachmentsLoadingItem.instance);
        }
        Context context = mapper.context;
        String string = context.getString(R.string.statement_details_workplace_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // getAgent, getAuthor and getPosition are dereferenced unchecked, so they must be
        // non-null. Only the two names may be null, and those are filtered out.
        String workplace = q_2.r1(ArraysKt.filterNotNull(new String[]{statementModel.getAgent().getName(), statementModel.getAuthor().getPosition().getName()}), ", ", null, null, null, 62);
        // The workplace row uses a fixed id, while the substitution rows below use each
        // substitution's code as their id.
        formParts.add(new StatementRowItem("WORKPLACE_FIELD_ID", string, workplace));
        List substitutions = statementModel.getSubstitutions();
        // A null substitutions list is treated as empty.
        for (SubstitutionModel substitution : (List<SubstitutionModel>) (substitutions == null ? CollectionsKt.<SubstitutionModel>emptyList() : substitutions)) {
            String code = substitution.getCode();
            String title = substitution.getTitle();
            String value = substitution.getValue();
            formParts.add(new StatementRowItem(code, title, value));
        }
        ListBuilder formParts2 = new ListBuilder();
        int ordinal = statementStatusModel.ordinal();
        boolean isLoading = statementsDetailsState.isStatementLoading;
        boolean isRejecting = statementsDetailsState.isStatementRejecting;
        boolean isSigning = statementsDetailsState.isDocumentSigning;
        List uploadingFiles = statementsDetailsState.uploadingFileInfos;
        List uploadedAttachments = statementsDetailsState.uploadedAttachments;
        // Ordinals 0 and 1 of StatementStatusModel show the editable attachments section. Every
        // other status shows only a count row, and only when attachments exist.
        switch (ordinal) {
            case 0:
            case 1:
                {
                    StatementModel.AttachmentSettingsModel attachmentsSettings = statementModel.getAttachmentSettings();
                    // The whole section, header and button included, is skipped when settings are
                    // null, attachments are disabled or a reject is in progress.
                    if (attachmentsSettings != null && attachmentsSettings.getAreAttachmentsEnabled() && !isRejecting) {
                        String label = attachmentsSettings.getAttachmentsDescription();
                        formParts2.add(new StatementAttachmentsHeaderItem(label));
                        Iterable uploadedIterable = (Iterable) uploadedAttachments;
                        int uploadedCount = CollectionsKt.collectionSizeOrDefault(uploadedIterable, 10);
                        ArrayList uploadedItems = new ArrayList<>(uploadedCount);
                        for (StatementAttachmentModel statementAttachmentModel : (Iterable<StatementAttachmentModel>) uploadedIterable) {
                            String fileName = statementAttachmentModel.getName();
                            Number size = statementAttachmentModel.getFileSize();
                            String formattedSize;
                            if (size != null) {
                                formattedSize = Formatter.formatFileSize(context, size.longValue());
                            } else {
                                formattedSize = null;
                            }
                            // A null file size becomes an empty size text.
                            String sizeText = formattedSize == null ? "" : formattedSize;
                            String id = statementAttachmentModel.getId();
                            StatementAttachmentModel.AbilitiesModel abilitiesModel;
                            boolean canDelete;
                            // Delete is offered only when no signing is running and the
                            // attachment's abilities allow it; null abilities mean no delete.
                            if (!isSigning && (abilitiesModel = statementAttachmentModel.getAbilities()) != null && abilitiesModel.getCanDelete()) {
                                canDelete = true;
                            } else {
                                canDelete = false;
                            }
                            uploadedItems.add(new StatementAttachmentsFileItem(id, fileName, sizeText, false, canDelete, null, 32));
                        }
                        formParts2.addAll(uploadedItems);
                        Iterable uploadingIterable = (Iterable) uploadingFiles;
                        int uploadingCount = CollectionsKt.collectionSizeOrDefault(uploadingIterable, 10);
                        ArrayList uploadingItems = new ArrayList<>(uploadingCount);
                        // Files still uploading come after the uploaded ones. They get true in the
                        // fourth argument and false where uploaded files get canDelete.
                        for (PickedFileInfo fileAttachment : (Iterable<PickedFileInfo>) uploadingIterable) {
                            String fileName = fileAttachment.fileName;
                            String sizeText = Formatter.formatFileSize(context, fileAttachment.fileSize);
                            // The URI string serves as the item id; String.valueOf gives "null"
                            // for a null URI.
                            String id = String.valueOf(fileAttachment.uri);
                            Uri uri = fileAttachment.uri;
                            Intrinsics.checkNotNull(sizeText);
                            uploadingItems.add(new StatementAttachmentsFileItem(id, fileName, sizeText, true, false, uri, 16));
                        }
                        formParts2.addAll(uploadingItems);
                        int uploadedSize = uploadedAttachments.size();
                        int totalSize = uploadingFiles.size() + uploadedSize;
                        Integer limit = attachmentsSettings.getAttachmentsMaxCount();
                        boolean belowLimit;
                        // A null maximum counts as 0, which makes belowLimit false for any count.
                        // Example: 2 uploaded plus 1 uploading against a maximum of 5 gives 3 < 5,
                        // which is true; against a maximum of 3 it is false.
                        if (totalSize < (limit != null ? limit.intValue() : 0)) {
                            belowLimit = true;
                        } else {
                            belowLimit = false;
                        }
                        // The divider appears only when at least one file is uploaded and the
                        // limit is reached. With 2 uploaded, 1 uploading and a maximum of 3, the
                        // divider is added and the add button below is disabled.
                        if (!((Collection) uploadedAttachments).isEmpty() && !belowLimit) {
                            formParts2.add(StatementAttachmentsDividerItem.instance);
                        }
                        // The add button is always present in this section, but it is enabled only
                        // when nothing is loading or signing and the count is below the limit.
                        boolean canAddAttachment = !isLoading && !isSigning && belowLimit;
                        formParts2.add(new StatementAttachmentsButtonItem(canAddAttachment));
                    }
                    break;
                }
            default:
                if (!((Collection) uploadedAttachments).isEmpty()) {
                    String count = String.valueOf(uploadedAttachments.size());
                    formParts2.add(new StatementAttachmentsCountItem(count));
                }
                break;
        }
        // The attachments block goes after the rows and before the PDF previews, which always come
        // last.
        formParts.addAll(q5.m_2.l(formParts2));
        Iterable pdfImageInfos = (Iterable) statementsDetailsState.pdfImageInfos;
        int pdfCount = CollectionsKt.collectionSizeOrDefault(pdfImageInfos, 10);
        ArrayList pdfItems = new ArrayList<>(pdfCount);
        for (Pair imageInfo : (Iterable<Pair>) pdfImageInfos) {
            String imageKey = (String) imageInfo.getFirst();
            // Each pair holds the image key and its aspect ratio as any Number, which is narrowed
            // to float.
            float imageRatio = ((Number) imageInfo.getSecond()).floatValue();
            pdfItems.add(new PdfPreviewItem(imageKey, imageRatio));
        }
        formParts.addAll(pdfItems);
        List items = q5.m_2.l(formParts);
        ApprovalModel approvalModel = statementsDetailsState.approval;
        boolean isDeleting = statementsDetailsState.isAttachmentDeleting;
        SignDocument signDocument = statementsDetailsState.document;
        ControlState cancelState;
        // With the approval's reject ability, cancel is ENABLED when idle and DISABLED while signing,
        // deleting or uploading. Without it, cancel is HIDDEN when idle and DISABLED when busy.
        resolveCancel: {
            Signature signature;
            DocActionAbilities actionAbilities;
            // A signature's abilities hold signing only (DocActionAbilities), so the approval's
            // reject ability decides.
            if (signDocument == null || (signature = signDocument.findSignatureByUserId(statementsDetailsState.userId)) == null || (actionAbilities = signature.getAbilities()) == null || actionAbilities != null) {
                if (approvalModel == null) {
                    cancelState = !isSigning && !isDeleting && !!((Collection) uploadingFiles).isEmpty() ? ControlState.HIDDEN : ControlState.DISABLED;
                    break resolveCancel;
                }
                StatementAbilitiesModel abilitiesModel2 = approvalModel.getAbilities();
                if (abilitiesModel2 == null || !abilitiesModel2.getCanReject()) {
                    cancelState = !isSigning && !isDeleting && !!((Collection) uploadingFiles).isEmpty() ? ControlState.HIDDEN : ControlState.DISABLED;
                    break resolveCancel;
                }
            }
            if (!isSigning && !isDeleting && uploadingFiles.isEmpty()) {
                cancelState = ControlState.ENABLED;
            } else {
                cancelState = !isSigning && !isDeleting && !!((Collection) uploadingFiles).isEmpty() ? ControlState.HIDDEN : ControlState.DISABLED;
            }
        }
        ControlState okState;
        // Ok shows a loading state while signing or approving, whatever the abilities are.
        if (isSigning || statementsDetailsState.isStatementApproving) {
            okState = ControlState.LOADING;
        } else {
            StatementAbilitiesModel abilitiesModel3;
            // Ok is enabled if the approval allows approving, or if the state reports it can sign
            // and no delete or upload is running. Otherwise it is hidden when idle and disabled
            // while deleting or uploading. For example, no approve ability, signing possible and
            // one file uploading gives DISABLED.
            if ((approvalModel == null || (abilitiesModel3 = approvalModel.getAbilities()) == null || !abilitiesModel3.getCanApprove()) && (!statementsDetailsState.canSignWithAstral() || isDeleting || !uploadingFiles.isEmpty())) {
                okState = !isDeleting && !!((Collection) uploadingFiles).isEmpty() ? ControlState.HIDDEN : ControlState.DISABLED;
            } else {
                okState = ControlState.ENABLED;
            }
        }
        StatementStatusModel status = statementModel.getStatus();
        // Full loading takes precedence over deleting (LIGHT_LOADING), which takes precedence over
        // refreshing. LOADED is used only when none of these is set.
        LoadingState loadingState = isLoading ? LoadingState.LOADING
                : isDeleting ? LoadingState.LIGHT_LOADING : statementsDetailsState.isRefreshing ? LoadingState.REFRESHING : LoadingState.LOADED;
        // Refresh is blocked while any signing, loading, rejecting, uploading or deleting is
        // running.
        boolean canRefresh = !isSigning && !isLoading && !isRejecting && uploadingFiles.isEmpty() && !isDeleting;
        // The finished state is handed over in one call, so the receiver never sees a partly built
        // list.
        modelNode.setModel(new StatementDetailsUiState(items, okState, cancelState, status, loadingState, canRefresh));
        return kotlin.Unit.INSTANCE;
    }
}
