/*
 * Backs the withdrawal result screen: it holds the WithdrawInteractor and Prefs, a loading flag,
 * error, result, open-main and close events, and a mutable result field. markResultShown is its
 * only behavior and writes two Prefs entries, a false flag and the current time.
 */
package ru.selvotec.features.withdrawresult;

import app.client.core.data.pin.PinManager;
import app.client.core.presentation.BaseViewModel;
import app.client.core.state.ViewState;
import app.client.features.withdrawal.domain.WithdrawInteractor;

import java.time.LocalDateTime;
import java.time.ZoneId;

import kotlin.Unit;

import ru.selvotec.core.data.prefs.Prefs;

public final class WithdrawResultViewModel extends BaseViewModel<ViewState> {
    public final WithdrawInteractor withdrawInteractor;
    public final Prefs prefs;
    public final BaseViewModel.LiveValue<Boolean> isLoading;
    public final BaseViewModel.LiveEvent<String> errorMessage;
    public final BaseViewModel.LiveEvent<WithdrawDto> resultEvent;
    public final BaseViewModel.LiveEvent<Unit> openMain;
    public WithdrawDto result;
    public final BaseViewModel.LiveEvent<Unit> closeEvent;

    public WithdrawResultViewModel(WithdrawInteractor withdrawInteractor, Prefs prefs, PinManager pinkman) {
        super(pinkman);
        this.withdrawInteractor = withdrawInteractor;
        this.prefs = prefs;

        this.isLoading = new BaseViewModel.LiveValue<>(null, 1);
        this.errorMessage = new BaseViewModel.LiveEvent<>(null, 1);
        this.resultEvent = new BaseViewModel.LiveEvent<>(null, 1);
        this.openMain = new BaseViewModel.LiveEvent<>(null, 1);
        this.closeEvent = new BaseViewModel.LiveEvent<>(null, 1);
    }

    // Resets the rated flag and stores the current time in milliseconds
    public final void markResultShown() {
        LocalDateTime now = LocalDateTime.now();
        // Placing the local time in the system default zone turns it into an absolute count of
        // milliseconds since the Unix epoch, the instant at which the call ran, truncated to whole
        // milliseconds.
        long timestamp = now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Prefs prefs = this.prefs;
        // Writes false through the property holder, passing the owning Prefs and its descriptor
        // from Prefs.properties, as the setter requires.
        prefs.userRatedApp.setValue(prefs, Prefs.properties[11], Boolean.FALSE);
        Prefs prefs2 = this.prefs;
        // Same pattern as the flag above, with the next descriptor and the epoch-millisecond value
        // just computed.
        prefs2.lastRateDialogShownTimestamp.setValue(prefs2, Prefs.properties[12], timestamp);
    }

}
