/*
 * Taxi withdrawal screen model: it exposes the balance, selected requisite, amount, commission,
 * button and sending flags, plus events for cards, errors, results and navigation, backed by a
 * TaxiWithdrawInteractor. onSumInputChanged validates each edit and, for a positive amount with a
 * requisite chosen, swaps the previous coroutine for a new TaxiSumInputChangedCoroutine tracked
 * through sumJob. Unlike WithdrawViewModel it keeps no copy of the raw text and leaves the
 * requisite cache untouched.
 */
package ru.selvotec.features.withdrawal.taxi.presentation;

import app.client.Utils;
import app.client.core.data.pin.PinManager;
import app.client.core.presentation.BaseViewModel;
import app.client.core.state.ViewState;
import app.client.features.main.profile.domain.interactor.ProfileInteractor;
import app.client.features.requisites.domain.RequisitesInteractor;
import app.client.features.withdrawal.domain.entity.RequisiteListItem;
import app.client.features.withdrawal.taxi.domain.TaxiWithdrawInteractor;
import app.client.features.withdrawal.taxi.presentation.TaxiSumInputChangedCoroutine;

import g1.i.b.d;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.Job;

import ru.selvotec.core.data.prefs.Prefs;
import ru.selvotec.features.main.tabs.home.domain.entity.AccountItem;
import ru.selvotec.features.requisites.domain.entity.RequisiteItem;
import ru.selvotec.features.withdrawresult.WithdrawDto;

public final class TaxiWithdrawViewModel extends BaseViewModel<ViewState> {
    public final RequisitesInteractor requisiteInteractor;
    public final TaxiWithdrawInteractor withdrawInteractor;
    /**
     * Handle of the latest launched coroutine; null until the first valid amount is entered.
     */
    public Job sumJob;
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
    public AccountItem account;

    public TaxiWithdrawViewModel(ProfileInteractor profileInteractor, RequisitesInteractor requisiteInteractor, TaxiWithdrawInteractor withdrawInteractor, PinManager pinkman, Prefs prefs) {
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

        // The balance is read once at construction and published only when non-null.
        BigDecimal balance = profileInteractor.getBalance();
        if (balance != null) {
            this.setValue(this.balance, balance);
        }
    }

    /**
     * Example: "0.5" with a requisite chosen parses to 0.5, enables the button and launches; "-3"
     * is never positive, so the button stays off and nothing starts.
     */
    public final void onSumInputChanged(String sum) {
        LiveValue<BigDecimal> commission = this.commission;
        BigDecimal decimal = BigDecimal.ZERO;
        // Resetting commission to zero and clearing the amount first means each edit starts from a
        // blank result.
        setValue(commission, decimal);
        clearValue(this.sumInput);
        Utils.logDebug("onSumInputChanged " + sum);
        boolean canWithdraw;
        BigDecimal currentInput = Utils.parseDecimal(sum);
        // Unparseable text counts as zero and therefore never enables the button.
        if (currentInput == null) {
            currentInput = BigDecimal.ZERO;
        }

        // Disabled whenever any check fails; a missing requisite alone is enough, even for a valid
        // amount.
        canWithdraw = !(sum == null || sum.length() == 0)
                && currentInput.compareTo(BigDecimal.ZERO) > 0
                && selectedRequisite.getValue() != null;

        setValue(isButtonEnabled, canWithdraw);
        if (canWithdraw) {
            // Cancel the previous request before starting a new one
            Job sumJob = this.sumJob;
            if (sumJob != null) {
                g.a.a.a.y0.m.j1.c.v(sumJob, null, 1, null);
            }

            // Flagged before the launch, so it is already TRUE when the coroutine starts.
            setValue(isSending, Boolean.TRUE);
            // Storing the new Job replaces the old handle; the coroutine receives this view model
            // and the parsed positive amount.
            this.sumJob = g.a.a.a.y0.m.j1.c.m0(d.F(this), null, null, new TaxiSumInputChangedCoroutine(this, currentInput, null), 3, null);
        }
    }

}
