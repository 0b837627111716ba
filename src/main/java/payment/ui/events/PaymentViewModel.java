/*
 * Drives the payment screen from the repository's payment process state. Construction reads the
 * required payment options from saved state, sets an empty screen state and starts collecting
 * repository state in the view-model scope. UI actions arrive through onAction: back press and
 * sheet close check the last payment outcome, resume applies the options once and restarts status
 * polling for a started payment, and an error replaces the screen state with a notification.
 * Clearing the model marks the payment cancelled.
 */
package payment.ui.events;

import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.sequence.DelegateLambda;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.flow.CollectFlowBlock;
import kotlinx.coroutines.flow.Flow;
import app.flow.FlowFactory;
import app.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.ReadOnlySharedFlow;
import app.flow.ReadOnlyStateFlow;
import app.payment2.PaymentCancelEvent;
import app.payment2.PaymentCheckingEvent;
import app.payment2.PaymentErrorEvent;
import app.payment2.PaymentProcessEvent;
import app.payment2.PaymentRepository;
import app.payment2.PaymentStartedEvent;
import app.payment2.PaymentSuccessEvent;
import app.payment2.SetOptionsBlock;
import app.payment2.StatusPollBlock;
import app.payment3.CoroutineFlowUtils;
import app.paymentsdk.PaymentSdkHolder;
import app.paymentstatus.PaymentStatusViewData;
import app.providers.DispatchLambda;
import app.sequence.IndexedLambda;
import app.support.AppUtilsKt;
import app.types.Types;
import app.util2.CommonHelpersKt;

import java.io.Serializable;

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;
import androidx.lifecycle.ViewModelKt;

public final class PaymentViewModel extends ViewModel {
    public final PaymentRepository repository;
    public final PaymentSdkHolder paymentOptionsHolder;
    /**
     * Flipped to false on the first Resume, so the options are sent to the repository then and not
     * on later resumes.
     */
    public boolean isFirstLaunch;
    public final MutableStateFlow _state;
    /**
     * Read-only wrappers over _state and _eventFlow, handed to observers of the screen.
     */
    public final ReadOnlyStateFlow state;
    public final MutableSharedFlow _eventFlow;
    public final ReadOnlySharedFlow eventFlow;

    public PaymentViewModel(SavedStateHandle savedStateHandle, PaymentRepository repository) {
        this.repository = repository;
        // Key presence is checked separately from the null check below, since a present key can
        // still hold null.
        if (!savedStateHandle.a.containsKey("paymentOptions")) {
            throw new IllegalArgumentException("Required argument \"paymentOptions\" is missing and does not have an android:defaultValue");
        }
        // The stored value must be Parcelable or Serializable to be read back as PaymentOptions.
        if (!Parcelable.class.isAssignableFrom(PaymentOptions.class)
                && !Serializable.class.isAssignableFrom(PaymentOptions.class)) {
            throw new UnsupportedOperationException(PaymentOptions.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        PaymentOptions options = (PaymentOptions) savedStateHandle.get("paymentOptions");
        if (options == null) {
            throw new IllegalArgumentException("Argument \"paymentOptions\" is marked as non-null but was passed a null value");
        }
        paymentOptionsHolder = new PaymentSdkHolder(options);
        isFirstLaunch = true;
        // Starts with no notification shown.
        _state = FlowFactory.MutableStateFlow(new PaymentScreenState(null));
        state = new ReadOnlyStateFlow(_state);
        _eventFlow = FlowFactory.MutableSharedFlow(0, null, 7);
        eventFlow = new ReadOnlySharedFlow(_eventFlow);
        DispatchLambda onPaymentState = new DispatchLambda(20, this);
        Flow paymentStateFlow = CoroutineFlowUtils.onEach(repository.state, onPaymentState);
        // Each repository state passes through onPaymentState before it is collected; because the
        // collection runs in viewModelScope, it stops when the model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, new CollectFlowBlock(paymentStateFlow, null), 3);
    }

    @Override
    public final void onCleared() {
        PaymentRepository repository = this.repository;
        MutableStateFlow paymentState = repository.state;
        // The cast requires the current repository state to be a PaymentProcessEvent; the cancel
        // event keeps that state's payment id.
        paymentState.setValue(new PaymentCancelEvent(((PaymentProcessEvent) paymentState.getValue()).getPaymentId()));
        CoroutineScope scope = repository.scope;
        // The scope's context is handed on only while the scope is still active.
        if (CommonHelpersKt.isActive(scope)) {
            com.google.gson.internal.d_2.f(scope.getCoroutineContext());
        }
    }

    public final void startPaymentFlow() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, new StartPaymentBlock(this, null), 3);
    }

    public final void checkPaymentStatus() {
        // Example: a PaymentSuccessEvent launches the success block, and a PaymentErrorEvent
        // launches the error block with its throwable, code and message. Any other state,
        // including one still in progress, starts the payment flow again.
        PaymentProcessEvent lastState = (PaymentProcessEvent) repository.state.getValue();
        if (lastState instanceof PaymentSuccessEvent) {
            PaymentSuccessEvent success = (PaymentSuccessEvent) lastState;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, new SuccessResultBlock(this, success, null), 3);
        } else if (lastState instanceof PaymentErrorEvent) {
            PaymentErrorEvent error = (PaymentErrorEvent) lastState;
            Throwable throwable = error.throwable;
            Long errorCode = error.errorCode;
            String errorMessage = error.errorMessage;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, new ErrorResultBlock(this, throwable, errorCode, errorMessage, null), 3);
        } else {
            startPaymentFlow();
        }
    }

    public final void onAction(PaymentAction action) {
        if (AppUtilsKt.areEqual(action, BackPressed.INSTANCE)) {
            checkPaymentStatus();
        } else {
            boolean isResume = AppUtilsKt.areEqual(action, Resume.INSTANCE);
            PaymentSdkHolder holder = paymentOptionsHolder;
            if (isResume) {
                boolean firstLaunch = isFirstLaunch;
                PaymentRepository repository = this.repository;
                if (firstLaunch) {
                    // The flag is cleared before the launch, so a later Resume skips the options
                    // even if the launched block has not run yet.
                    isFirstLaunch = false;
                    PaymentOptions options = holder.options;
                    SetOptionsBlock setOptions = new SetOptionsBlock(repository, options, null);
                    BuildersKt.launch(repository.scope, null, null, setOptions, 3);
                }
                MutableStateFlow paymentState = repository.state;
                PaymentProcessEvent value = (PaymentProcessEvent) paymentState.getValue();
                if (value instanceof PaymentStartedEvent) {
                    PaymentStartedEvent started = (PaymentStartedEvent) value;
                    // The state switches to checking first, and the old status job is cancelled
                    // before the new one is launched, so one poll runs, tracked in statusJob.
                    paymentState.setValue(new PaymentCheckingEvent(Long.valueOf(started.paymentId)));
                    repository.statusJob.cancel(null);
                    long paymentId = Long.valueOf(started.paymentId);
                    StatusPollBlock poll = new StatusPollBlock(repository, null, paymentId, null);
                    repository.statusJob = BuildersKt.launch(repository.scope, null, null, poll, 3);
                }
            } else if (AppUtilsKt.areEqual(action, BottomSheetClose.INSTANCE)) {
                checkPaymentStatus();
            } else if (action instanceof ErrorEvent) {
                ErrorEvent errorEvent = (ErrorEvent) action;
                Throwable throwable = errorEvent.throwable;
                // The retry lambda captures the throwable, and the notification is built with the
                // SDK context taken from the options.
                DelegateLambda onRetry = new DelegateLambda(this, 19, throwable);
                PaymentStatusViewData notification = Types.mapFailure(throwable, new IndexedLambda(23, onRetry),
                        Types.createContext(holder.options.getSdkContext$ui_release()));
                MutableStateFlow stateFlow;
                Object previous;
                do {
                    stateFlow = _state;
                    previous = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(previous, new PaymentScreenState(notification)));
            }
        }
    }
}
