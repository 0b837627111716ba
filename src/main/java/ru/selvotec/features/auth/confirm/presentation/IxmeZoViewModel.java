/*
 * Drives a confirmation-code screen: states for the typed code, its error, its validity and a
 * loading flag, plus events for finishing, the resend result and a resend request. Construction
 * starts a 60-second ResendTimer that ticks once a second. Each tick writes the remaining time as
 * mm:ss into timerText and holds isResendEnabled at false. When the countdown ends, resend is
 * enabled and the text is cleared. onCleared cancels the timer so no tick or finish callback
 * writes to these states after the view model is gone.
 */
package ru.selvotec.features.auth.confirm.presentation;

import android.os.CountDownTimer;

import app.client.core.domain.Interactor;
import app.client.core.presentation.BaseViewModel;
import app.client.core.tools.pinkman.Pinkman;
import app.client.feature.auth.confirm.domain.OtpConfirmInteractor;
import app.client.feature.auth.login.domain.LoginInteractor;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IxmeZoViewModel extends BaseViewModel<Interactor> {
    public final BaseViewModel.Event<Unit> finishEvent;
    public final BaseViewModel.State<String> codeInput;
    public final BaseViewModel.State<String> codeError;
    public final BaseViewModel.State<Boolean> isCodeValid;
    public final BaseViewModel.State<Boolean> isLoading;
    public final BaseViewModel.Event<Boolean> resendResult;
    public final BaseViewModel.State<Boolean> isResendEnabled;
    public final BaseViewModel.State<String> timerText;
    public final BaseViewModel.Event<Unit> resendEvent;
    /**
     * Created and started in the constructor; it is the only thing that moves isResendEnabled back
     * to true.
     */
    public final ResendTimer resendTimer;
    public final OtpConfirmInteractor otpConfirmInteractor;
    public final LoginInteractor confirmationInteractor;

    /** Counts down until the code may be requested again and shows the remaining time as mm:ss. */
    public final class ResendTimer extends CountDownTimer {

        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Runs once the full countdown has elapsed, unless cancel() was called first; it is the
         * point where resend becomes available again.
         */
        @Override // android.os.CountDownTimer
        public void onFinish() {
            IxmeZoViewModel ixmeZoViewModel = IxmeZoViewModel.this;
            ixmeZoViewModel.postValue(ixmeZoViewModel.isResendEnabled, Boolean.TRUE);
            ixmeZoViewModel.setValue(ixmeZoViewModel.timerText, "");
        }

        /**
         * Minutes and seconds are each taken modulo 60. At 59,000 ms this shows "00:59". At the
         * initial 60,000 ms it shows "01:00", because toMinutes gives 1 and 60 seconds mod 60
         * gives 0.
         */
        @Override // android.os.CountDownTimer
        public void onTick(long millisUntilFinished) {
            String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            IxmeZoViewModel ixmeZoViewModel = IxmeZoViewModel.this;
            ixmeZoViewModel.setValue(ixmeZoViewModel.timerText, format);
            ixmeZoViewModel.postValue(ixmeZoViewModel.isResendEnabled, Boolean.FALSE);
        }
    }

    public IxmeZoViewModel(OtpConfirmInteractor otpConfirmInteractor, LoginInteractor interactor, Pinkman pinkman) {
        super(pinkman);
        Intrinsics.checkNotNullParameter(otpConfirmInteractor, "otpConfirmInteractor");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        this.otpConfirmInteractor = otpConfirmInteractor;
        this.confirmationInteractor = interactor;
        this.isLoading = new BaseViewModel.State<>(null, 1);
        this.finishEvent = new BaseViewModel.Event<>(null, 1);
        this.codeInput = new BaseViewModel.State<>(null, 1);
        this.codeError = new BaseViewModel.State<>(null, 1);
        this.isCodeValid = new BaseViewModel.State<>(null, 1);
        this.resendResult = new BaseViewModel.Event<>(null, 1);
        this.isResendEnabled = new BaseViewModel.State<>(null, 1);
        this.timerText = new BaseViewModel.State<>(null, 1);
        this.resendEvent = new BaseViewModel.Event<>(null, 1);
        // 60,000 ms total with a 1,000 ms interval, so onTick fires about once a second from
        // "01:00" down.
        ResendTimer timer = new ResendTimer(60_000L, 1_000L);
        this.resendTimer = timer;
        // Cancelling a timer that has not started has no effect; start() then begins the only
        // countdown this view model runs.
        timer.cancel();
        timer.start();
        // Resend stays disabled from the start, before the first tick arrives, until onFinish
        // posts true.
        postValue(this.isResendEnabled, Boolean.FALSE);
    }

    @Override
    public void onCleared() {
        this.resendTimer.cancel();
    }
}
