/*
 * Turns each ActDetailsState into an ActDetailsUiState and hands it to the fragment's
 * modelWatcher. create copies the incoming state into a fresh instance. invoke runs that copy's
 * invokeSuspend at once and returns Unit. The item list is built in a fixed order: the act's title
 * and info rows, then an optional company-signature item, then one preview item per entry of
 * pdfImageInfos.
 */
package actdetails;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;

import builders.FormParts;

import collections.CollectionUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.util2.CommonHelpersKt;

import app.function.BinaryFunction;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import ui.items.PdfPreviewItem;
import ui.items.TitleItem;

import formatting.AmountFormatting;

import app.reducers.ActDetailsState;

import ru.selvotec.R;
import ru.selvotec.core.data.DateConversion;
import ru.selvotec.core.domain.entity.ActGroup;
import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel;
import ru.selvotec.feature_documents_api.domain.model.DocumentInfoRowItem;
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment;

import signitems.CompanySignatureItem;

import app.support.AppUtilsKt;


import adapter.diff.ModelNode;
import kotlin.ResultKt;
import java.util.Collections;

public final class ActDetailsStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create. invokeSuspend reads it as the ActDetailsState to map, so an instance
     * built by the constructor alone has no state.
     */
    public Object state;
    public final ActDetailsFragment fragment;

    public ActDetailsStateMapper(ActDetailsFragment actDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = actDetailsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActDetailsStateMapper actDetailsStateMapper = new ActDetailsStateMapper(this.fragment, continuation);
        actDetailsStateMapper.state = obj;
        return actDetailsStateMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires the first argument to be an ActDetailsState. invokeSuspend's return
        // value is discarded, and the caller always gets Unit.
        ActDetailsStateMapper actDetailsStateMapper = (ActDetailsStateMapper) create((ActDetailsState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        actDetailsStateMapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        ActDetailsState actDetailsState = (ActDetailsState) this.state;
        ActDetailsFragment actDetailsFragment = this.fragment;
        ModelNode modelWatcher = actDetailsFragment.modelWatcher;
        // modelWatcher must be initialised before the first state arrives, or this throws.
        if (modelWatcher == null) {
            AppUtilsKt.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        AppUtilsKt.checkNotNullParameter(actDetailsState, "state");
        // items is the full list shown on screen. infoRows collects the header block separately so
        // it can be appended as one unmodifiable view.
        FormParts items = new FormParts();
        FormParts infoRows = new FormParts();
        ActModel act = actDetailsState.act;
        StringResource titleResource = StringResourceKt.fromNullableString(act.getName());
        infoRows.add(new TitleItem(titleResource));
        StringResource numberLabel = StringResourceKt.fromNullableInt(R.string.act_details_number);
        String number = act.getNumber();
        infoRows.add(new DocumentInfoRowItem(numberLabel, number));
        StringResource creationLabel = StringResourceKt.fromNullableInt(R.string.act_details_creation_date);
        DateConversion conversion = DateConversion.DAY_MONTH_YEAR;
        String creationDate = CommonHelpersKt.formatDate(act.getCreatedAt(), conversion);
        infoRows.add(new DocumentInfoRowItem(creationLabel, creationDate));
        String periodStart = CommonHelpersKt.formatDate(act.getPeriodFrom(), conversion);
        String periodEnd = CommonHelpersKt.formatDate(act.getPeriodTo(), conversion);
        StringResource periodLabel = StringResourceKt.fromNullableInt(R.string.act_details_date_period);
        // Both ends are formatted as DAY_MONTH_YEAR and joined with " - ", so the period fills a
        // single row instead of two.
        String period = periodStart + " - " + periodEnd;
        infoRows.add(new DocumentInfoRowItem(periodLabel, period));
        BigDecimal sum = act.getTotalPrice();
        // The sum and agent rows are each skipped when their value is null. An act with neither
        // therefore gets exactly four header items: title, number, creation date and period.
        if (sum != null) {
            StringResource sumLabel = StringResourceKt.fromNullableInt(R.string.act_details_sum);
            String formattedSum = AmountFormatting.formatAmount(sum, false);
            infoRows.add(new DocumentInfoRowItem(sumLabel, formattedSum));
        }
        Agent agent = act.getAgent();
        if (agent != null) {
            StringResource agentLabel = StringResourceKt.fromNullableInt(R.string.document_details_agent);
            String agentName = agent.getName();
            infoRows.add(new DocumentInfoRowItem(agentLabel, agentName));
        }
        items.addAll(Collections.unmodifiableList(infoRows));
        ActGroup companySignatureGroup = ActGroup.PENDING_COMPANY_SIGNATURE;
        ActGroup group = act.getStatus();
        // The company-signature item appears only for acts in PENDING_COMPANY_SIGNATURE. It is
        // disabled whenever isArchiveDownloading is true.
        if (group == companySignatureGroup) {
            boolean enabled = !actDetailsState.isArchiveDownloading;
            items.add(new CompanySignatureItem(enabled));
        }
        Iterable previews = (Iterable) actDetailsState.pdfImageInfos;
        int size = CollectionUtils.sizeOrDefault(previews);
        ArrayList previewItems = new ArrayList<>(size);
        // Each entry pairs a string with a number, and the number is narrowed to float. For
        // example, ("p1", 1.5) becomes PdfPreviewItem("p1", 1.5f).
        for (Pair pair : (Iterable<Pair>) previews) {
            String first = (String) pair.getFirst();
            float floatValue = ((Number) pair.getSecond()).floatValue();
            previewItems.add(new PdfPreviewItem(first, floatValue));
        }
        items.addAll(previewItems);
        java.util.List builtItems = Collections.unmodifiableList(items);
        boolean isLoading = actDetailsState.isLoading;
        // The archive download drives the UI's light-loading flag, separate from the full
        // isLoading flag.
        boolean isLightLoading = actDetailsState.isArchiveDownloading;
        boolean isRefreshing = actDetailsState.isRefreshing;
        // Signing in progress wins; otherwise signing is offered only for acts awaiting the employee's signature.
        ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsUiState.SignButtonState signButtonState = actDetailsState.isSubmitting ? ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsUiState.SignButtonState.SIGNING
                : actDetailsState.signDocument != null && group == ActGroup.PENDING_EMPLOYEE_SIGNATURE ? ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsUiState.SignButtonState.ACTIVE
                : ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsUiState.SignButtonState.NONE;
        // Every state yields a brand-new ActDetailsUiState. Between calls the mapper keeps only
        // its fragment.
        modelWatcher.setModel(new ActDetailsUiState(builtItems, isRefreshing, isLoading, isLightLoading, signButtonState));
        return Unit.INSTANCE;
    }
}
