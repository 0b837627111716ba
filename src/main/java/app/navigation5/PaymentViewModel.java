/*
 * Screen model for a payment flow. It reads paymentOptions and version from the saved navigation
 * arguments, exposes a screen state and a one-off event stream, and starts InitCoroutine as soon
 * as it is built. User actions are forwarded to PaymentSdkRepository. Resume starts the payment
 * once, guarded by needsStart, and restarts status polling when the repository state already
 * carries a payment id. BackPressed closes the screen through a coroutine. The repository's state
 * and scope are shared with these coroutines, so calls here change what they see.
 */
package app.navigation5;

import android.os.Parcelable;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.n1_2;

import app.callbacks.ActionCallback;
import kotlinx.coroutines.CoroutineScope;
import app.flow.FlowsKt;
import app.flow.MutableEventsImpl;
import app.flow.MutableStateImpl;
import app.flow.ReplenishmentViewModel;
import app.flow.TextGroupState;
import app.jobs.ScopeChecks;
import app.launcher.Launcher;
import app.payment2.LongPaymentIdCarrier;
import app.payment2.PaymentIdImpl;
import app.payment2.PaymentIdProvider;
import app.payment2.PaymentInitCoroutine;
import app.payment2.PaymentSdkRepository;
import app.payment.PaymentStoppedState;
import app.payment2.SbpPollingCoroutine;
import app.status.PaymentStatusViewData;
import app.support.AppUtilsKt;

import java.io.Serializable;
import java.util.Map;

import ru.selvotec.R;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;
import ru.tinkoff.acquiring.sdk.ui.customview.status.StatusViewData$Type;
import androidx.lifecycle.ViewModelKt;

public final class PaymentViewModel extends n1_2 {
    public final PaymentSdkRepository interactor;
    public final PaymentOptions paymentOptions;
    /**
     * Starts true and is cleared on the first Resume, so the payment init coroutine is launched at
     * most once per view model.
     */
    public boolean needsStart;
    public final String version;
    /**
     * uiState is the writable screen state and uiStateFlow wraps it for readers; events and
     * eventFlow pair up the same way for one-off events.
     */
    public final MutableStateImpl uiState;
    public final ReplenishmentViewModel uiStateFlow;
    public final MutableEventsImpl events;
    public final TextGroupState eventFlow;

    public PaymentViewModel(f1_2 savedStateHandle, PaymentSdkRepository paymentSdkRepository) {
        this.interactor = paymentSdkRepository;
        // The raw argument map is checked for each key before the value is read, so an absent key
        // and a key stored with null give different errors.
        Map arguments = savedStateHandle.a;
        if (!arguments.containsKey("paymentOptions")) {
            throw new IllegalArgumentException("Required argument \"paymentOptions\" is missing and does not have an android:defaultValue");
        }
        // PaymentOptions must be Parcelable or Serializable to be read from saved state; otherwise
        // construction stops with UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(PaymentOptions.class)
                && !Serializable.class.isAssignableFrom(PaymentOptions.class)) {
            throw new UnsupportedOperationException(PaymentOptions.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        PaymentOptions paymentOptions = (PaymentOptions) savedStateHandle.b("paymentOptions");
        if (paymentOptions == null) {
            throw new IllegalArgumentException("Argument \"paymentOptions\" is marked as non-null but was passed a null value");
        }
        if (!arguments.containsKey("version")) {
            throw new IllegalArgumentException("Required argument \"version\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.b("version");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"version\" is marked as non-null but was passed a null value");
        }
        this.paymentOptions = paymentOptions;
        this.version = str;
        // The screen starts with no notification shown.
        MutableStateImpl state = FlowsKt.mutableState(new ScreenState(null));
        this.uiState = state;
        this.uiStateFlow = new ReplenishmentViewModel(state);
        MutableEventsImpl eventStream = FlowsKt.mutableEvents(0, null, 7);
        this.events = eventStream;
        this.eventFlow = new TextGroupState(eventStream);
        this.needsStart = true;
        // Launched last, after every field is assigned, because InitCoroutine receives this and
        // may read those fields.
        Launcher.launch(ViewModelKt.getViewModelScope(this), null, null, new InitCoroutine(this, null), 3);
    }

    // Marks the payment as stopped and cancels the repository scope while it is still active.
    @Override
    public final void c() {
        PaymentSdkRepository interactor = this.interactor;
        MutableStateImpl state = interactor.state;
        // The stopped state keeps the current payment id, read from the repository state before
        // that state is replaced.
        state.setValue(new PaymentStoppedState(((PaymentIdProvider) state.getValue()).getPaymentId()));
        CoroutineScope scope = interactor.scope;
        if (ScopeChecks.isActive(scope)) {
            com.google.gson.internal.d_2.f(scope.getCoroutineContext());
        }
    }

    /**
     * Returns at once; CloseScreenCoroutine does the work in the view model scope.
     */
    public final void closeScreen() {
        Launcher.launch(ViewModelKt.getViewModelScope(this), null, null, new CloseScreenCoroutine(this, null), 3);
    }

    /**
     * Only BackPressed and Resume are handled, and any other ButtonClickListener is ignored. The
     * comparison uses areEqual, so the singletons' type-based equals lets any BackPressed or
     * Resume instance match.
     */
    public final void onAction(ButtonClickListener action) {
        if (AppUtilsKt.areEqual(action, BackPressed.INSTANCE)) {
            closeScreen();
        } else if (AppUtilsKt.areEqual(action, Resume.INSTANCE)) {
            boolean needsStart = this.needsStart;
            PaymentSdkRepository interactor = this.interactor;
            // needsStart is cleared before the launch, so a later Resume skips starting even if
            // the first start has not finished.
            if (needsStart) {
                this.needsStart = false;
                PaymentOptions options = paymentOptions;
                AppUtilsKt.checkNotNullParameter(options, "paymentOptions");
                String tpayVersion = version;
                AppUtilsKt.checkNotNullParameter(tpayVersion, "tpayVersion");
                // Payment init runs in the repository scope rather than the view model scope, so
                // it follows the repository's lifetime.
                PaymentInitCoroutine start = new PaymentInitCoroutine(interactor, options, tpayVersion, null);
                Launcher.launch(interactor.scope, null, null, start, 3);
            }
            // The polling check runs on every Resume, including the one that has just launched the
            // start above.
            MutableStateImpl state = interactor.state;
            PaymentIdProvider value = (PaymentIdProvider) state.getValue();
            // A known payment id restarts the polling job for it.
            if (value instanceof LongPaymentIdCarrier) {
                LongPaymentIdCarrier carrier = (LongPaymentIdCarrier) value;
                // The carrier is replaced by a PaymentIdImpl that holds the same id boxed as a
                // Long.
                state.setValue(new PaymentIdImpl(Long.valueOf(carrier.paymentId)));
                // The old polling job is cancelled before the new one is launched and stored in
                // pollingJob, so only the latest polling coroutine is kept there.
                interactor.pollingJob.cancel(null);
                long paymentId = carrier.paymentId;
                SbpPollingCoroutine polling = new SbpPollingCoroutine(interactor, null, paymentId, null);
                interactor.pollingJob = Launcher.launch(interactor.scope, null, null, polling, 3);
            }
        }
    }

    /**
     * Replaces the screen state with a progress notification using the payment-waiting title and
     * button text; the button callback is an ActionCallback bound to this model.
     */
    public final void showPaymentWaiting() {
        PaymentStatusViewData notification = new PaymentStatusViewData(StatusViewData$Type.PROGRESS, null,
                Integer.valueOf(R.string.acq_commonsheet_payment_waiting_title),
                Integer.valueOf(R.string.acq_commonsheet_payment_waiting_flat_button), null, new ActionCallback(25, this), 82);
        MutableStateImpl state;
        Object current;
        // Compare-and-set retry loop: if another thread changes uiState between the read and the
        // set, the read is repeated. The new state does not depend on current, so the last caller
        // wins.
        do {
            state = this.uiState;
            current = state.getValue();
        } while (!state.compareAndSet(current, new ScreenState(notification)));
    }
}
