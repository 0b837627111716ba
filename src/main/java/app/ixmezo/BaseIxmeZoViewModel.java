package app.ixmezo;

import kotlin.coroutines.Continuation;
import app.context.StateResolver;
import app.coroutines2.JobContext;
import jobs.JobHandle;
import navigation.NavigatorLevelViewModelImpl;
import util.Helpers;
import app.company.model.ChannelViewModel;

import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;

/**
 * Shared base for OTP confirmation view models: holds the resend texts and the resend timer job,
 * while subclasses supply event collection and code submission.
 */
public abstract class BaseIxmeZoViewModel extends ChannelViewModel implements NavigatorLevelViewModelImpl {
    public JobHandle timerJob;
    public final StringResource.IntResource resendText;
    public final StringResource.IntResource resendTimerText;

    public BaseIxmeZoViewModel() {
        // Both resources are created once per view model, so the getters return the same instances
        // every time.
        this.resendText = new StringResource.IntResource(R.string.otp_confirmation_resend);
        this.resendTimerText = new StringResource.IntResource(R.string.otp_confirmation_resend_with_timer);
    }

    public abstract Object collectEvents(StateResolver stateResolver, Continuation continuation);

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
        JobContext jobContext = this.timerJob;
        if (jobContext != null) {
            jobContext.cancel(null);
        }
        this.timerJob = Helpers.launch(com.bumptech.glide.c_2.E(this), null, null, new RestartTimerTask(this, null), 3);
    }

    public abstract Object submitCode(String str, StateResolver stateResolver, Continuation continuation);
}
