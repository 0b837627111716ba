package app.ixmezo;

import kotlin.coroutines.Continuation;
import app.context.StateResolver;
import kotlinx.coroutines.Job;
import org.orbitmvi.orbit.ContainerHost;
import q5.CollectionsKt;
import app.payment3.CoroutineFlowUtils;
import kotlin.jvm.functions.Function1;
import app.company.model.ChannelViewModel;

import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;
import androidx.lifecycle.ViewModelKt;

/**
 * Shared base for OTP confirmation view models: holds the resend texts and the resend timer job,
 * while subclasses supply event collection and code submission.
 */
public abstract class BaseIxmeZoViewModel extends ChannelViewModel implements ContainerHost<BaseIxmeZoState, Object> {
    public Job timerJob;
    public final StringResource.IntResource resendText;
    public final StringResource.IntResource resendTimerText;

    public BaseIxmeZoViewModel() {
        // Both resources are created once per view model, so the getters return the same instances
        // every time.
        this.resendText = new StringResource.IntResource(R.string.otp_confirmation_resend);
        this.resendTimerText = new StringResource.IntResource(R.string.otp_confirmation_resend_with_timer);
    }

    public abstract Object collectEvents(StateResolver stateResolver, Continuation<? super kotlin.Unit> continuation);

    public StringResource getResendText() {
        return this.resendText;
    }

    public StringResource.IntResource getResendTimerText() {
        return this.resendTimerText;
    }

    // Cancels the running timer, if any, and starts a new one.
    public final void restartTimer() {
        // Cancelling the previous job keeps repeated restarts from leaving an older timer running
        // next to the new one.
        Job jobContext = this.timerJob;
        if (jobContext != null) {
            jobContext.cancel(null);
        }
        this.timerJob = CollectionsKt.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> new ResendCountdown(this).invoke((Continuation) continuation), 3);
    }

    public abstract Object submitCode(String str, StateResolver stateResolver, Continuation<? super kotlin.Unit> continuation);

    // The screen's and the timer's requests, each run as an intent of the container.

    /** Applies [reducer] to the state, as when the screen clears the field's error. */
    public final void resetState(Function1 reducer) {
        CoroutineFlowUtils.intent(this, true, (resolver, c) -> CoroutineFlowUtils.sendEvent((StateResolver) resolver, reducer, (Continuation) c));
    }

    /** The field's text changed: a whole code is checked (OtpCodeValidator). */
    public final void onCodeValidationRequested(String code) {
        CoroutineFlowUtils.intent(this, true, (resolver, c) -> new OtpCodeValidator(code, this).invoke((StateResolver) resolver, (Continuation) c));
    }

    /** Asks for a new code (OtpResendCoroutine). */
    public final void resendCode() {
        CoroutineFlowUtils.intent(this, true, (resolver, c) -> new OtpResendCoroutine(this).invoke((StateResolver) resolver, (Continuation) c));
    }

    /** A second of the resend timer went by (CountdownTimerCoroutine). */
    public final void onResendTimerTick(long secondsLeft) {
        CoroutineFlowUtils.intent(this, true, (resolver, c) -> new CountdownTimerCoroutine(secondsLeft, this).invoke((StateResolver) resolver, (Continuation) c));
    }

    /** The resend timer ran out (OtpEffectCollector). */
    public final void onResendTimerFinished() {
        CoroutineFlowUtils.intent(this, true, (resolver, c) -> new OtpEffectCollector(this).invoke((StateResolver) resolver, (Continuation) c));
    }
}
