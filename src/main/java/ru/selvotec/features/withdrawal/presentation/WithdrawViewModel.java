/*
 * Drives the withdrawal screen: it holds the balance, selected requisite, typed amount and
 * commission, button and sending flags, and events for cards, errors, results and navigation.
 * onSumInputChanged checks each edit and, for a positive amount with a requisite chosen, swaps any
 * earlier coroutine for a new SumInputChangedCoroutine whose Job is kept in sumJob.
 */
package ru.selvotec.features.withdrawal.presentation;

import app.client.Utils;
import app.client.core.data.pin.PinManager;
import app.client.core.presentation.BaseViewModel;
import app.client.core.state.ViewState;
import app.client.features.main.profile.domain.interactor.ProfileInteractor;
import app.client.features.requisites.domain.RequisitesInteractor;
import app.client.features.withdrawal.domain.WithdrawInteractor;
import app.client.features.withdrawal.domain.entity.RequisiteListItem;
import app.client.features.withdrawal.presentation.SumInputChangedCoroutine;

import g1.i.b.d;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.Job;

import ru.selvotec.core.data.prefs.Prefs;
import ru.selvotec.features.requisites.domain.entity.RequisiteItem;
import ru.selvotec.features.withdrawresult.WithdrawDto;

public final class WithdrawViewModel extends BaseViewModel<ViewState> {
    public final RequisitesInteractor requisiteInteractor;
    public final WithdrawInteractor withdrawInteractor;
    public final BaseViewModel.LiveValue<Boolean> isLoading;
    public final BaseViewModel.LiveValue<String> savedValue;
    public final BaseViewModel.LiveValue<BigDecimal> balance;
    public final BaseViewModel.LiveEvent<List<RequisiteListItem>> cards;
    public final BaseViewModel.LiveEvent<Unit> errorEvent;
    public final BaseViewModel.LiveValue<RequisiteItem> selectedRequisite;
    public final BaseViewModel.LiveValue<Boolean> isButtonEnabled;
    public final BaseViewModel.LiveValue<Boolean> isSending;
    public final BaseViewModel.LiveDataValue<BigDecimal> sumInput;
    public final BaseViewModel.LiveValue<BigDecimal> commission;
    public final BaseViewModel.LiveEvent<Pair<WithdrawDto, String>> withdrawResult;
    public final BaseViewModel.LiveEvent<Unit> navigate;
    public String sumText;
    public Job sumJob;

    public WithdrawViewModel(ProfileInteractor profileInteractor, RequisitesInteractor requisiteInteractor, WithdrawInteractor withdrawInteractor, PinManager pinkman, Prefs prefs) {
        super(pinkman);
        this.requisiteInteractor = requisiteInteractor;
        this.withdrawInteractor = withdrawInteractor;

        this.isLoading = new BaseViewModel.LiveValue<>(null, 1);
        this.savedValue = new BaseViewModel.LiveValue<>(prefs.getCompanyName2());
        this.balance = new BaseViewModel.LiveValue<>(null, 1);
        this.cards = new BaseViewModel.LiveEvent<>(null, 1);
        this.errorEvent = new BaseViewModel.LiveEvent<>(null, 1);
        this.selectedRequisite = new BaseViewModel.LiveValue<>(null, 1);
        this.isButtonEnabled = new BaseViewModel.LiveValue<>(Boolean.FALSE);
        this.isSending = new BaseViewModel.LiveValue<>(Boolean.FALSE);
        this.sumInput = new BaseViewModel.LiveDataValue<>(false, 1);
        this.commission = new BaseViewModel.LiveValue<>(null, 1);
        this.withdrawResult = new BaseViewModel.LiveEvent<>(null, 1);
        this.navigate = new BaseViewModel.LiveEvent<>(null, 1);

        // Starts as an empty string rather than null; onSumInputChanged keeps that rule by storing
        // null input as empty.
        this.sumText = "";
        // Empties the requisite repository cache each time this view model is built, before
        // anything here reads requisites.
        requisiteInteractor.repository.cache.clear();
        BigDecimal balance = profileInteractor.getBalance();
        // A null balance is skipped, leaving the holder at its constructed value.
        if (balance != null) {
            this.setValue(this.balance, balance);
        }
    }

    /**
     * Called on each edit of the amount text. Example: with a requisite selected, "150" parses to
     * 150, enables the button, sets isSending and starts a new coroutine; "0", "abc" or an empty
     * string disable the button and start nothing.
     */
    public final void onSumInputChanged(String sum) {
        this.sumText = sum != null ? sum : "";
        LiveValue<BigDecimal> commission = this.commission;
        BigDecimal decimal = BigDecimal.ZERO;
        // Commission and amount are cleared before validation, so values from the previous text
        // are not kept while the new one is checked.
        setValue(commission, decimal);
        clearValue(this.sumInput);
        Utils.logDebug("onSumInputChanged " + sum);
        boolean canWithdraw;
        // Text that fails to parse is treated as zero, so it falls through to the disabled case.
        BigDecimal currentInput = Utils.parseDecimal(sum);
        if (currentInput == null) {
            currentInput = BigDecimal.ZERO;
        }

        // All three must hold: non-empty text, a strictly positive amount and a selected
        // requisite; a null selection alone disables the button.
        canWithdraw = !(sum == null || sum.length() == 0)
                && currentInput.compareTo(BigDecimal.ZERO) > 0
                && this.selectedRequisite.getValue() != null;

        setValue(isButtonEnabled, canWithdraw);
        if (canWithdraw) {
            // Cancel the previous request before starting a new one
            Job sumJob = this.sumJob;
            if (sumJob != null) {
                g.a.a.a.y0.m.j1.c.v(sumJob, null, 1, null);
            }

            setValue(isSending, Boolean.TRUE);
            // The returned Job is kept so the next valid edit can cancel it; the coroutine gets
            // this view model and the parsed amount.
            this.sumJob = g.a.a.a.y0.m.j1.c.m0(d.F(this), null, null, new SumInputChangedCoroutine(this, currentInput, null), 3, null);
        }
    }

}
