/*
 * Runs one of many small, unrelated bodies chosen by caseIndex, and each body casts receiver and
 * payload to the types it needs. invoke is the entry point. It builds and returns a view model for
 * cases 4, 5, 7, 8 and 10, returns a logger for 15 and finishes a metrics job for 14. It hands
 * every other index to dispatch and returns Unit. dispatch holds the bodies that return nothing:
 * registering a pager callback, submitting a location update, forwarding completions and errors,
 * and launching blocks in a view model's scope. All three fields are final and set in the
 * constructor, so an instance always runs the same body.
 */
package app.providers;

import android.app.job.JobParameters;

import androidx.viewpager2.widget.ViewPager2;

import com.vk.push.common.Logger;

import java.util.List;

import privanex.PrivaNexError;
import privanex.PrivaNexResult;
import app.privanex.PrivaNexViewModel;
import app.privanex.ShowErrorEffect;

import cardpayment.CardPaymentBlock;
import cardpayment.CardPaymentViewModel;

import completion.CompletionDelegate;
import completion.CompletionHandler;

import databinding.PagerBinding;

import app.di2.AppComponent;
import app.di2.FeatureComponent2;
import di.OrdersViewModelFactory;
import di.StatementAttachmentViewModelFactory;
import di.StatementDetailViewModelFactory;
import app.di2.SwitchingProvider;
import di.VerificationViewModelFactory;

import documents.DocumentsRepository;

import flows.MutableStateHolder;

import app.function.NullaryFunction;

import app.identity2.ApiGateway;

import kotlin.jvm.internal.Lambda;

import location.LocationProviderApi;
import location.LocationUpdate;

import locationclient.LocationClient;

import locationsource.LocationSource;

import logging.LoggerConfig;

import mainform.MainFormUiState;

import orders.mapping.OrderStatusMapper;
import ordermappers.OrdersMapper;

import app.orders.OrdersFragment2;
import app.orders.OrdersViewModel;

import pages.PageChangeCallback;

import payment.PaymentFailureBlock;
import payment.PaymentSuccessBlock;
import payment.PaymentViewModel;

import app.payment2.PaymentErrorEvent;
import paymentevents.PaymentProcessState;
import app.payment2.PaymentSuccessEvent;

import paymentstatus.PaymentStatusErrorBlock;
import paymentstatus.PaymentStatusViewModel;

import process.ProcessHandler;

import reactive.ModelSwitchSingleObserver;
import reactive.ResultObserver;

import repository.Repository;
import repository.StatementFilesRepository;

import ru.selvotec.feature_orders_impl.orders.domain.model.UserOrderStatus;
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;
import ru.selvotec.feature_statements_impl.attachments.presentation.ui.StatementAttachmentsFragment;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;
import ru.selvotec.feature_taxes.domain.model.TaxModel;
import ru.selvotec.feature_taxes.presentation.details.TaxDetailsFragment;
import ru.rustore.sdk.metrics.internal.presentation.SendMetricsEventJobService;
import ru.tinkoff.acquiring.sdk.models.result.PaymentResult;
import ru.tinkoff.acquiring.sdk.ui.activities.w_2;
import ru.tinkoff.acquiring.sdk.ui.delegate.AppBaseChallengeResult;

import kotlin.Unit;

import app.statements.StatementViewModel;

import statementdetails.StatementDetailsViewModel;

import statementfiles.StatementFileHelper;

import app.support.AppUtilsKt;

import taxdetails.TaxDetailsMapper;
import app.taxdetails.TaxDetailsViewModel;

import threeds.ChallengeCompletedEvent;
import threeds.ChallengeFailedEvent;
import threeds.ChallengeResultBlock;
import threeds.ChallengeResultViewModel;
import threeds.ChallengeUiState;
import threeds.ChallengeViewModel;

import ui.BindingFragment;

import utils.CommonHelpers;

import app.wallet.sheet.VerificationViewModel;
import androidx.lifecycle.ViewModelKt;

// One lambda class shared by many call sites; caseIndex selects the body to run.
public final class DispatchLambda extends Lambda implements NullaryFunction {
    /**
     * Picks the body in both invoke and dispatch. An index with no branch of its own ends in
     * dispatch's default body.
     */
    public final int caseIndex;
    /**
     * The argument for the chosen body. It is held as Object and cast per case, so a mismatched
     * type shows up only as a ClassCastException when the body runs.
     */
    public final Object payload;
    /**
     * The object the chosen body acts on, such as a fragment, view model, service or logger. Like
     * payload, it is cast per case.
     */
    public final Object receiver;

    public DispatchLambda(Object receiver, int caseIndex, Object payload) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.payload = payload;
    }

    // Bodies of the cases that return no value.
    public final void dispatch() {
        // dispatch has no branch for 0, 3–11, 14 or 15. Called directly with one of those, it
        // falls into the default branch and casts receiver to PrivaNexViewModel.
        int index = this.caseIndex;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (index) {
            case 1:
                {
                    // The ViewPager2 is reached through the fragment's binding, which must be a
                    // PagerBinding.
                    ViewPager2 viewPager = ((PagerBinding) ((BindingFragment) receiver).binding).viewPager;
                    // The callback goes into the list reached through viewPager.c.b. Nothing here
                    // checks whether it is already there.
                    PageChangeCallback callback = (PageChangeCallback) payload;
                    ((List) viewPager.c.b).add(callback);
                    return;
                }
            case 2:
                {
                    // The provider's client is cast to LocationClient before submitting, so any
                    // other LocationSource throws ClassCastException.
                    LocationSource source = ((LocationProviderApi) receiver).client;
                    LocationUpdate update = (LocationUpdate) payload;
                    ((LocationClient) source).submit(update);
                    return;
                }
            // Case 12 calls onComplete on the receiver itself, while case 13 goes through the
            // handler held by a CompletionDelegate. Both pass payload as the Throwable.
            case 12:
                ((CompletionHandler) receiver).onComplete((Throwable) payload);
                return;
            case 13:
                ((CompletionDelegate) receiver).handler.onComplete((Throwable) payload);
                return;
            // Subscribes the payload observer to the source held by the receiver.
            case 16:
                ((ModelSwitchSingleObserver) receiver).source.subscribe((ResultObserver) payload);
                return;
            case 17:
                // The payload must be an IllegalStateException, not just any Throwable.
                ProcessHandler.handleError((ProcessHandler) receiver, (IllegalStateException) payload);
                return;
            case 18:
                {
                    ru.tinkoff.acquiring.sdk.redesign.mainform.presentation.vm.d_2 viewModel = (ru.tinkoff.acquiring.sdk.redesign.mainform.presentation.vm.d_2) receiver;
                    MutableStateHolder state = viewModel.e;
                    Object current;
                    // Atomically replace the current state with a fresh one.
                    do {
                        // The cast and getClass() fail fast if the stored value is null or is not
                        // a MainFormUiState. If another write lands between getValue and
                        // compareAndSet, the loop rereads and retries, so a concurrent update is
                        // never overwritten by a stale read.
                        current = state.getValue();
                        ((MainFormUiState) current).getClass();
                    } while (!state.compareAndSet(current, new MainFormUiState(null)));
                    // The error is passed on only after the state has been reset, so i runs
                    // against the fresh MainFormUiState.
                    viewModel.i((Throwable) payload);
                    return;
                }
            case 19:
                {
                    PaymentViewModel viewModel = (PaymentViewModel) receiver;
                    Throwable error = (Throwable) payload;
                    // With a bare Throwable, the payment id comes from the view model's arguments
                    // and the message is null. Case 20 takes both from the event instead.
                    Long paymentId = viewModel.arguments.payment.getPaymentId();
                    // The block gets the view model's viewModelScope, which androidx cancels when
                    // the view model is cleared.
                    CommonHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PaymentFailureBlock(viewModel, error, paymentId, null, null), 3);
                    return;
                }
            case 20:
                {
                    PaymentViewModel viewModel = (PaymentViewModel) receiver;
                    PaymentErrorEvent event = (PaymentErrorEvent) payload;
                    // getClass() throws NullPointerException on a null view model, so it acts as a
                    // null check before anything is launched.
                    viewModel.getClass();
                    Throwable error = event.error;
                    Long paymentId = event.paymentId;
                    String message = event.message;
                    CommonHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PaymentFailureBlock(viewModel, error, paymentId, message, null), 3);
                    return;
                }
            case 21:
                {
                    PaymentViewModel viewModel = (PaymentViewModel) receiver;
                    PaymentSuccessEvent event = (PaymentSuccessEvent) payload;
                    viewModel.getClass();
                    // The whole success event goes to the block rather than being unpacked here.
                    CommonHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PaymentSuccessBlock(viewModel, event, null), 3);
                    return;
                }
            case 22:
                {
                    ChallengeViewModel viewModel = (ChallengeViewModel) receiver;
                    MutableStateHolder state = viewModel.state;
                    Object current;
                    // Atomically replace the current state with a fresh one.
                    do {
                        // This is the same retry as case 18: a failed compareAndSet rereads the
                        // value and tries again.
                        current = state.getValue();
                        ((ChallengeUiState) current).getClass();
                    } while (!state.compareAndSet(current, new ChallengeUiState(null)));
                    // fail gets the error carried by the event, after the state has been reset.
                    viewModel.fail(((ChallengeFailedEvent) payload).error);
                    return;
                }
            case 23:
                {
                    ChallengeViewModel viewModel = (ChallengeViewModel) receiver;
                    ChallengeCompletedEvent event = (ChallengeCompletedEvent) payload;
                    // The result, code and details are unpacked from the event and passed in that
                    // order.
                    viewModel.complete(event.result, event.code, event.details);
                    return;
                }
            case 24:
                {
                    ChallengeResultViewModel viewModel = (ChallengeResultViewModel) receiver;
                    // The challenge result is passed to the block unchanged, together with the
                    // view model.
                    CommonHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new ChallengeResultBlock(null, viewModel, (AppBaseChallengeResult) payload), 3);
                    return;
                }
            case 25:
                {
                    PaymentStatusViewModel viewModel = (PaymentStatusViewModel) receiver;
                    Throwable error = (Throwable) payload;
                    viewModel.getClass();
                    // Like case 19, but no payment id or message is passed.
                    CommonHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PaymentStatusErrorBlock(viewModel, error, null), 3);
                    return;
                }
            case 26:
                {
                    CardPaymentViewModel viewModel = (CardPaymentViewModel) receiver;
                    // The payload must be a PaymentProcessState, and it goes to the block together
                    // with the view model.
                    CommonHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CardPaymentBlock(viewModel, (PaymentProcessState) payload, null), 3);
                    return;
                }
            case 27:
                {
                    ru.tinkoff.acquiring.sdk.ui.activities.x_2 viewModel = (ru.tinkoff.acquiring.sdk.ui.activities.x_2) receiver;
                    // The id is held as a primitive long, so it cannot be null by the time it
                    // reaches the block.
                    long paymentId = ((PaymentResult) payload).getPaymentId();
                    viewModel.getClass();
                    CommonHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new w_2(viewModel, paymentId, null), 3);
                    return;
                }
            case 28:
                {
                    PrivaNexViewModel viewModel = (PrivaNexViewModel) receiver;
                    // Only an PrivaNexError result is expected. Any other PrivaNexResult
                    // throws ClassCastException here.
                    Throwable error = ((PrivaNexError) (PrivaNexResult) payload).error;
                    viewModel.getClass();
                    CommonHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ShowErrorEffect(viewModel, error, null, null), 3);
                    return;
                }
            default:
                {
                    PrivaNexViewModel viewModel = (PrivaNexViewModel) receiver;
                    // Unlike case 28, the payload is the Throwable itself, not a result that wraps
                    // one.
                    Throwable error = (Throwable) payload;
                    viewModel.getClass();
                    CommonHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ShowErrorEffect(viewModel, error, null, null), 3);
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        Object payload = this.payload;
        Object receiver = this.receiver;
        // Returned by every case that exists only for its side effect.
        Unit unit = Unit.INSTANCE;
        // Indices 1, 2, 12, 13 and 16 to 28 carry bodies with no value. invoke runs them through
        // dispatch and returns Unit.
        switch (index) {
            // Indices 0 (simple signing), 3 (orders street search), 6 (referrals invitee filter),
            // 9 (the banner's FAQ dialog) and 11 (vacation rescheduling), whose screens are not in
            // the build, stand in ExternalDispatchLambda.
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 4:
                {
                    // The factory field is filled by injection. If it is still null,
                    // throwUninitialized reports it by its field name.
                    OrdersViewModelFactory factory = ((OrdersFragment2) receiver).viewModelAssistedFactory;
                    if (factory == null) {
                        AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                        // throw null raises NullPointerException, so this branch can never fall
                        // through to code that would use a null factory.
                        throw null;
                    }
                    UserOrderStatus status = (UserOrderStatus) payload;
                    SwitchingProvider provider = factory.provider;
                    ApiGateway apiGateway = AppComponent.createOrdersApiGateway(provider.component);
                    // getClass() throws NullPointerException if featureModule is null; otherwise
                    // its result is discarded.
                    provider.featureModule.getClass();
                    // A new OrderStatusMapper and OrdersMapper are made for each view model rather
                    // than shared.
                    OrderStatusMapper statusMapper = new OrderStatusMapper();
                    OrdersMapper ordersMapper = new OrdersMapper(statusMapper);
                    return new OrdersViewModel(status, apiGateway, ordersMapper);
                }
            case 5:
                {
                    VerificationViewModelFactory factory = ((WorkTimeSheetVerificationFragment) receiver).viewModelAssistedFactory;
                    if (factory == null) {
                        AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                        throw null;
                    }
                    String timeSheetId = (String) payload;
                    // Only the orders API gateway is needed, and the payload is the time-sheet id
                    // string.
                    ApiGateway apiGateway = AppComponent.createOrdersApiGateway(factory.provider.component);
                    return new VerificationViewModel(timeSheetId, apiGateway);
                }
            case 7:
                {
                    StatementAttachmentViewModelFactory factory = ((StatementAttachmentsFragment) receiver).viewModelAssistedFactory;
                    if (factory == null) {
                        AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                        throw null;
                    }
                    StatementModel model = (StatementModel) payload;
                    // A null statement is rejected with IllegalArgumentException before any
                    // dependency is built.
                    if (model == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    // This gateway comes from the feature module, not from the app component used
                    // in cases 4 and 5.
                    ApiGateway apiGateway = FeatureComponent2.createApiGateway(factory.provider.featureModule);
                    return new StatementViewModel(model, apiGateway);
                }
            case 8:
                {
                    StatementDetailViewModelFactory factory = ((StatementDetailsFragment) receiver).viewModelAssistedFactory;
                    if (factory == null) {
                        AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                        throw null;
                    }
                    StatementModel model = (StatementModel) payload;
                    if (model == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    // Three repositories come from the app component, and the gateway and file
                    // helper come from the feature module. They are passed to the constructor
                    // after the model.
                    SwitchingProvider provider = factory.provider;
                    ApiGateway apiGateway = FeatureComponent2.createApiGateway(provider.featureModule);
                    AppComponent appComponent = provider.component;
                    Repository statementRepository = AppComponent.createStatementRepository(appComponent);
                    StatementFilesRepository filesRepository = AppComponent.createStatementFilesRepository(appComponent);
                    DocumentsRepository documentsRepository = AppComponent.createDocumentsRepository(appComponent);
                    StatementFileHelper fileHelper = FeatureComponent2.createStatementFileHelper(provider.featureModule);
                    return new StatementDetailsViewModel(model, apiGateway, statementRepository, filesRepository, documentsRepository, fileHelper);
                }
            case 10:
                {
                    // The screen's factory, as the fragment base injects it.
                    if (((TaxDetailsFragment) receiver).factory == null) {
                        AppUtilsKt.throwUninitialized("factory");
                        throw null;
                    }
                    TaxModel model = (TaxModel) payload;
                    // A new mapper is made for each view model, and the model is passed as given.
                    TaxDetailsMapper mapper = new TaxDetailsMapper();
                    return new TaxDetailsViewModel(model, mapper);
                }
            case 12:
                dispatch();
                return unit;
            case 13:
                dispatch();
                return unit;
            case 14:
                {
                    SendMetricsEventJobService service = (SendMetricsEventJobService) receiver;
                    JobParameters parameters = (JobParameters) payload;
                    // When service.c is false, the job is reported finished with wantsReschedule
                    // false, so JobScheduler does not reschedule it. Otherwise nothing is reported
                    // here.
                    if (!service.c) {
                        service.jobFinished(parameters, false);
                    }
                    return unit;
                }
            case 15:
                // Returns the logger built from the payload config.
                return ((Logger) receiver).createLogger((LoggerConfig) payload);
            case 16:
                dispatch();
                return unit;
            case 17:
                dispatch();
                return unit;
            case 18:
                dispatch();
                return unit;
            case 19:
                dispatch();
                return unit;
            case 20:
                dispatch();
                return unit;
            case 21:
                dispatch();
                return unit;
            case 22:
                dispatch();
                return unit;
            case 23:
                dispatch();
                return unit;
            case 24:
                dispatch();
                return unit;
            case 25:
                dispatch();
                return unit;
            case 26:
                dispatch();
                return unit;
            case 27:
                dispatch();
                return unit;
            case 28:
                dispatch();
                return unit;
            default:
                // An index with no case here goes to dispatch, which has no branch for it either,
                // so it runs dispatch's default body.
                dispatch();
                return unit;
        }
    }
}
