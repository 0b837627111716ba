/*
 * Packs several unrelated single-argument callbacks into one class: the integer selector chosen at
 * construction picks the branch, and each branch casts the two captured objects to the types it
 * needs. Branches 1, 4 and 5 act as state reducers. Each takes a context holding the current
 * screen state, builds a list of items from the payload and returns a copy of that state with the
 * new list. Branch 9 builds order-details state, and branches 18 and 26 pass picked dates or
 * ranges to a view model. Branch 13 goes through onItems to bind a bank row. Branches that only
 * have side effects, and any selector without a case, return Unit.
 */
package app.ui.bindings;

import android.content.Context;
import android.widget.ImageView;

import java.time.LocalDate;
import java.util.List;
import java.util.Objects;

import app.context.SimpleContext;
import app.counter.Counter;
import app.counter.DocumentGroupItem;
import app.counter.NoCounter;
import app.counter.mappers.CounterMapper;
import app.model.ActsInfoModel;
import app.privito.PriviToState;
import ru.selvotec.core.domain.entity.ActGroup;
import app.signing3.DocumentsInfo;
import app.valmelix.ValmeLixState;
import app.paging.PagingController;
import app.collections.CollectionUtils;
import java.util.ArrayList;
import app.signing2.DocumentGroupViewModel;
import app.signing2.DocumentsState;
import documents.DocumentItem;
import documentsui.DocumentsUiMapperParams;
import ru.selvotec.core_paging.PagingLoadingState;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import loading.LoadingItem;
import collections.builders.FormParts;
import ru.selvotec.core.domain.entity.DocumentGroup;

import ru.selvotec.R;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;

import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.payment3.CoroutineFlowUtils;
import kotlin.Unit;
import androidx.core.util.Pair;
import app.ui.delegates2.AdapterBindingScope;
import views.ViewExtensions;
import requisite.RequisiteBankSelectionItem;
import requisitebinding.RequisiteBankViewHolder;
import statements3.CreateStatementViewModel;
import statements3.DateRangeCoroutine;
import statements3.NavigatedToDateRangePicker;
import statements3.NavigationEvent;
import app.util2.CommonHelpersKt;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import order.badges.OrderBadgeMapper;
import app.orders2.OrderBadgeItem;
import order.details.ButtonState;
import order.details.FooterState;
import order.details.OrderDetailsState;
import order.details.OrderInfo;
import order.details.OrderState;
import order.status.OrderStatusChecker;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;
import app.vacation2.NavigatedToDatePicker;
import app.vacation2.VacationReschedulingSideEffect;
import app.vacation2.VacationReschedulingViewModel;
import ru.selvotec.feature_vacations.vacations.presentation.rescheduling.ui.VacationReschedulingFragment;
import java.util.Collections;

/**
 * Single-argument callback whose behaviour is chosen by {@code selector};
 * {@code target} and {@code payload} are the values it was created with.
 */
public final class BranchingCallback extends Lambda implements UnaryFunction {
    /**
     * Fixed at construction and read on every call of invoke and onItems. A value with no case of
     * its own falls to the default and does nothing.
     */
    public final int selector;
    /**
     * First constructor argument. Its runtime type depends on the selector: a view model for 5,
     * OrderState for 9, a fragment for 18 and 26, a view holder for 13. A mismatch shows up as a
     * ClassCastException when invoke runs.
     */
    public final Object target;
    /**
     * Second captured object: ActsInfoModel for 1, DocumentsInfo for 4, DocumentsUiMapperParams
     * for 5, a navigation event for 18, a side effect for 26, a binding scope for 13.
     */
    public final Object payload;

    /**
     * The result is either Unit or a new state object, depending on the selector, so the caller
     * must expect the type its branch produces.
     */
    @Override
    public final Object invoke(Object object) {
        // Shared Unit returned by the side-effect branches and by the default.
        Unit unit = Unit.INSTANCE;
        int i = this.selector;
        Object obj = this.target;
        Object obj2 = this.payload;
        // The selector decides both what the argument is and how target and payload are cast.
        // Selector 13 hands the argument to onItems.
        switch (i) {
            case 13:
                // Runs the selector-13 binding in onItems, which reads everything it needs from
                // target and payload; invoke then returns Unit.
                onItems((List) object);
                return unit;
            case 1: {
                // The argument is a SimpleContext, and its state is cast to this screen's state
                // type; the copy returned below replaces it.
                PriviToState snapshot = (PriviToState) ((SimpleContext) object).state;
                ActsInfoModel actsInfo = (ActsInfoModel) obj2;
                FormParts groups = new FormParts();
                // Only this first group's count goes through toCounter. The other two use
                // toPlainCounter, so the mapper chosen decides how each count is presented.
                groups.add(new DocumentGroupItem(ActGroup.PENDING_EMPLOYEE_SIGNATURE.getGroup(), StringResourceKt.fromNullableInt(R.string.acts_wait_mine_sign), CounterMapper.toCounter(actsInfo.pendingEmployeeSignature)));
                groups.add(new DocumentGroupItem(ActGroup.PENDING_COMPANY_SIGNATURE.getGroup(), StringResourceKt.fromNullableInt(R.string.acts_wait_company), CounterMapper.toPlainCounter(actsInfo.pendingCompanySignature)));
                groups.add(new DocumentGroupItem(ActGroup.SIGNED.getGroup(), StringResourceKt.fromNullableInt(R.string.acts_signed), CounterMapper.toPlainCounter(actsInfo.done)));
                // The groups keep the order in which they were added. With mask 2, Kotlin's
                // copy$default keeps the snapshot's second property and takes only the new group
                // list.
                return PriviToState.copy$default(snapshot, Collections.unmodifiableList(groups), false, 2);
            }
            case 4: {
                ValmeLixState snapshot = (ValmeLixState) ((SimpleContext) object).state;
                DocumentsInfo info = (DocumentsInfo) obj2;
                FormParts groups = new FormParts();
                groups.add(new DocumentGroupItem(DocumentGroup.PENDING_EMPLOYEE_SIGNATURE.getGroup(), StringResourceKt.fromNullableInt(R.string.document_group_pending_contracator_signature), CounterMapper.toCounter(info.pendingContractorSignatureCount)));
                groups.add(new DocumentGroupItem(DocumentGroup.PENDING_COMPANY_SIGNATURE.getGroup(), StringResourceKt.fromNullableInt(R.string.document_group_pending_company_signature), CounterMapper.toPlainCounter(info.pendingCompanySignatureCount)));
                groups.add(new DocumentGroupItem(DocumentGroup.SIGNED.getGroup(), StringResourceKt.fromNullableInt(R.string.document_group_signed), CounterMapper.toPlainCounter(info.signedCount)));
                // The rejected group always gets NoCounter, so it shows no count whatever
                // DocumentsInfo holds.
                groups.add(new DocumentGroupItem(DocumentGroup.REJECTED.getGroup(), StringResourceKt.fromNullableInt(R.string.document_group_denied), (Counter) NoCounter.INSTANCE));
                // The same mask-2 copy as the acts branch: only the group list changes.
                return ValmeLixState.copy$default(snapshot, Collections.unmodifiableList(groups), null, 2);
            }
            case 5: {
                DocumentsState snapshot = (DocumentsState) ((SimpleContext) object).state;
                // The target is read only for its paging state below.
                DocumentGroupViewModel viewModel = (DocumentGroupViewModel) obj;
                DocumentsUiMapperParams params = (DocumentsUiMapperParams) obj2;
                FormParts parts = new FormParts();
                Iterable documents = (Iterable) params.documents;
                // The list is presized from the document count, and each SignDocument keeps only
                // its id and title, in input order.
                ArrayList documentItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(documents));
                for (Object item : documents) {
                    SignDocument document = (SignDocument) item;
                    documentItems.add(new DocumentItem(document.getId(), document.getTitle()));
                }
                parts.addAll(documentItems);
                // The loading row goes after every document, so the paging indicator always sits
                // at the end of the list.
                if (params.isLoadingWithPagingIndicator) {
                    parts.add(LoadingItem.INSTANCE);
                }
                List items = Collections.unmodifiableList(parts);
                PagingController pagingController = viewModel.getPagingState();
                // True only when a paging controller exists and its state is EMPTY. A null
                // controller gives null, which never equals EMPTY, so the result is false.
                boolean isEmpty = (pagingController != null ? pagingController.getLoadingState() : null) == PagingLoadingState.EMPTY;
                return DocumentsState.copy(snapshot, items, null, isEmpty, 6);
            }
            case 9: {
                // The call's argument is not read here; everything comes from the captured
                // OrderState.
                OrderState orderState = (OrderState) obj;
                OrderModel orderModel = orderState.order;
                OrderBadgeItem orderBadgeItem = OrderBadgeMapper.map(orderModel, false);
                OrderInfo orderInfo = new OrderInfo(orderModel, orderBadgeItem);
                boolean isLoading = orderState.isLoading;
                FooterState footerState = null;
                // The footer is built only after loading ends. While loading, footerState stays
                // null, so the returned state carries no buttons.
                if (!isLoading) {
                    OrderModel order = orderState.order;
                    OrderModel.Status status = order.getStatus();
                    OrderModel.BidModel bid = order.getBid();
                    ButtonState positiveButton;
                    ButtonState cancelButton;
                    // The reject button appears only for FINDING or ASSIGNED orders whose bid
                    // status value is "appoint". A null bid or null bid status yields null, which
                    // fails the equals check and gives a default ButtonState.
                    if ((status == OrderModel.Status.FINDING || status == OrderModel.Status.ASSIGNED) && Objects.equals(bid != null && bid.getStatus() != null ? bid.getStatus().getValue() : null, "appoint")) {
                        cancelButton = new ButtonState(StringResourceKt.fromNullableInt(R.string.order_details_reject), true, true);
                    } else {
                        cancelButton = new ButtonState();
                    }
                    ZonedDateTime fulfillmentConfirmationDateTime = order.getFulfillmentConfirmationDateTime();
                    // The first matching condition wins, so the order matters. Example: a FINDING
                    // order with no bid gets the bid button with its third flag true. Any other
                    // status with no bid gets the irrelevant label with that flag false.
                    if (status == OrderModel.Status.FINDING && bid == null) {
                        positiveButton = new ButtonState(StringResourceKt.fromNullableInt(R.string.order_details_bid), true, true);
                    } else if (status != OrderModel.Status.FINDING && bid == null) {
                        positiveButton = new ButtonState(StringResourceKt.fromNullableInt(R.string.user_orders_status_irrelevant), true, false);
                    } else if (OrderStatusChecker.isAppoint(order)) {
                        positiveButton = new ButtonState(StringResourceKt.fromNullableInt(R.string.order_details_appoint), true, true);
                    } else if (OrderStatusChecker.isWaitingForBidConfirmation(order)) {
                        positiveButton = new ButtonState(StringResourceKt.fromNullableInt(R.string.user_orders_status_waiting_for_bid_confirmation), true, false);
                    } else if (OrderStatusChecker.isFulfillmentConfirmation(order)) {
                        // The fulfillment-confirmation stage requires the confirmation time.
                        // Without it, building the state fails instead of producing a button.
                        if (fulfillmentConfirmationDateTime == null) {
                            throw new IllegalStateException("fulfillmentConfirmationDateTime can not be null");
                        }
                        StringResource fromNullableInt = StringResourceKt.fromNullableInt(R.string.user_orders_status_confirm_fulfillment);
                        // The third flag turns true once the current local time reaches the
                        // confirmation time converted to system local time. Example: with a
                        // confirmation time of 14:00, now = 13:59 gives false and 14:00 gives
                        // true.
                        ButtonState buttonState = new ButtonState(fromNullableInt, true, LocalDateTime.now().compareTo(CommonHelpersKt.toSystemLocalDateTime(fulfillmentConfirmationDateTime)) >= 0);
                        positiveButton = buttonState;
                    } else if (OrderStatusChecker.isCompleted(order)) {
                        positiveButton = new ButtonState(StringResourceKt.fromNullableInt(R.string.order_details_completed), true, true);
                    } else if (OrderStatusChecker.isJobResultConfirmation(order)) {
                        positiveButton = new ButtonState(StringResourceKt.fromNullableInt(R.string.user_orders_status_confirmation), true, false);
                    } else if (Objects.equals(bid != null && bid.getStatus() != null ? bid.getStatus().getValue() : null, "done") || Objects.equals(bid != null && bid.getStatus() != null ? bid.getStatus().getValue() : null, "payed")) {
                        positiveButton = new ButtonState(StringResourceKt.fromNullableInt(R.string.user_orders_status_completed), true, false);
                    } else if (Objects.equals(bid != null && bid.getStatus() != null ? bid.getStatus().getValue() : null, "canceled") || Objects.equals(bid != null && bid.getStatus() != null ? bid.getStatus().getValue() : null, "refused")) {
                        positiveButton = new ButtonState(StringResourceKt.fromNullableInt(R.string.user_orders_status_canceled), true, false);
                    } else {
                        // No rule matched, so the positive slot falls back to a default
                        // ButtonState.
                        positiveButton = new ButtonState();
                    }
                    // The checks run in order. For fulfillment confirmation, the text gets one
                    // argument: the whole minutes from confirmation to start divided by 60 as a
                    // float, so 90 minutes gives "1.5" and 100 gives "1.6666666". Otherwise a
                    // completed order that needs photo approval gets the completed text, then the
                    // waiting-for-bid and job-result texts follow, and anything else gets Empty.
                    StringResource statusDescription = OrderStatusChecker.isFulfillmentConfirmation(order) ? new StringResource.IntResource(Collections.singletonList(String.valueOf(Duration.between(fulfillmentConfirmationDateTime, order.getStartDateTime()).toMinutes() / 60.0f)), R.string.user_orders_status_confirm_fulfillment_desc) : (!OrderStatusChecker.isCompleted(order) || !order.getShouldApprovePhoto()) ? OrderStatusChecker.isWaitingForBidConfirmation(order) ? StringResourceKt.fromNullableInt(R.string.user_orders_status_waiting_for_bid_confirmation_desc) : !OrderStatusChecker.isJobResultConfirmation(order) ? StringResource.Empty.INSTANCE : StringResourceKt.fromNullableInt(R.string.user_orders_status_job_result_confirmation_desc) : StringResourceKt.fromNullableInt(R.string.user_orders_status_completed_desc);
                    footerState = new FooterState(cancelButton, positiveButton, statusDescription);
                }
                // Built in every case; only the footer depends on loading.
                return new OrderDetailsState(orderInfo, isLoading, footerState);
            }
            case 18: {
                // The argument is a Pair of Numbers: first is the range's start bound, second its
                // end, both read as longs.
                Pair result = (Pair) object;
                CreateStatementViewModel viewModel = ((CreateStatementFragment) obj).getViewModel();
                // The target fragment supplies the view model, and the captured navigation event
                // supplies the code passed on with the bounds.
                String placeholderCode = ((NavigatedToDateRangePicker) ((NavigationEvent) obj2)).placeholderCode;
                Object first = result.first;
                long from = ((Number) first).longValue();
                Object second = result.second;
                long to = ((Number) second).longValue();
                // Starts DateRangeCoroutine through collectFromSource on the view model. The
                // branch returns Unit without waiting for it.
                CoroutineFlowUtils.collectFromSource(viewModel, true, new DateRangeCoroutine(placeholderCode, from, to, viewModel, null));
                return unit;
            }
            case 26: {
                Long timestampMillis = (Long) object;
                VacationReschedulingViewModel viewModel = ((VacationReschedulingFragment) obj).getViewModel();
                // The request id records which picker produced the timestamp.
                String requestId = ((NavigatedToDatePicker) ((VacationReschedulingSideEffect) obj2)).requestId;
                long millis = timestampMillis;
                // Epoch milliseconds become a LocalDate through epochMillisToDate before being
                // routed.
                LocalDate selectedDate = CommonHelpersKt.epochMillisToDate(millis);
                // Only these two ids are recognised, and Objects.equals tolerates a null id. Any
                // other id drops the date and still returns Unit.
                if (Objects.equals(requestId, "datePickerDateFromRequestId")) {
                    viewModel.onDateFromSelected(selectedDate);
                } else if (Objects.equals(requestId, "datePickerDateToRequestId")) {
                    viewModel.onDateToSelected(selectedDate);
                }
                return unit;
            }
            // Selector 4 is the document groups' reducer (their counts), 9 the order details', 1
            // the act groups' (the acts' counts). Selectors 0, 2, 3, 6, 8, 10 to
            // 12, 14 to 17, 19, 20, 22, 23, 25, 27 and the default
            // charge-request branch, which no file of the build constructs, and 7, 21, 24 and 28,
            // whose screens are not in the build, stand in ExternalBranchingCallback.
            default:
                return unit;
        }
    }

    /**
     * The argument order is target, selector, payload, not the field order. super(1) declares
     * arity 1 to the Kotlin Lambda base.
     */
    public BranchingCallback(Object obj, int i, Object obj2) {
        super(1);
        this.selector = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Only selector 13 has a binding here. Any other selector passes through the switch without
     * effect.
     */
    public final void onItems(List list) {
        int i = this.selector;
        Object obj = this.target;
        Object obj2 = this.payload;
        switch (i) {
            case 13: {
                RequisiteBankViewHolder viewHolder = (RequisiteBankViewHolder) obj;
                AdapterBindingScope scope = (AdapterBindingScope) obj2;
                Context context = scope.context;
                // The title is a StringResource resolved against the scope's context, so it
                // follows that context's locale.
                viewHolder.title.setText(StringResourceKt.resolve(context, ((RequisiteBankSelectionItem) scope.item()).bankTitle));
                String bankName = ((RequisiteBankSelectionItem) scope.item()).bankName;
                // A bank name that is null falls back to the "not selected" string, so the amount
                // view is never set to null.
                if (bankName == null) {
                    bankName = context.getString(R.string.requisite_bank_not_selected);
                }
                viewHolder.amount.setText(bankName);
                boolean isEnabled = ((RequisiteBankSelectionItem) scope.item()).isEnabled;
                // One enabled flag drives both the row's enabled state and the next icon's
                // visibility. A disabled row shows no chevron, and Android does not deliver its
                // click listener.
                viewHolder.rootView.setEnabled(isEnabled);
                ImageView navIcon = viewHolder.ivNextIcon;
                // Each scope.item() call is cast again; every read here expects a
                // RequisiteBankSelectionItem.
                ViewExtensions.setVisible(navIcon, ((RequisiteBankSelectionItem) scope.item()).isEnabled);
                return;
            }
            // Selectors 2, 10 to 12, 14 to 16, 19, 22, 23 and the default stand in
            // ExternalBranchingCallback.onItems.
        }
    }
}
