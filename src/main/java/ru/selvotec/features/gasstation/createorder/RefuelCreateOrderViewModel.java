/*
 * Backs the order creation screen. The constructor hands a LoadOrderDetailsTask bound to this view
 * model to m0. refreshState reads the selected payment card and RefuelOrder.instance, then
 * publishes the payment state, the confirm flag, the card number and the liters and amount totals.
 * updateComment chooses a comment string resource from the fuel type and then calls refreshState,
 * so choosing a fuel type also refreshes the other values.
 */
package ru.selvotec.features.gasstation.createorder;

import app.core.Utils;
import app.core.main.feature.card.model.PaymentCard;
import app.core.main.feature.createorder.LoadOrderDetailsTask;
import app.core.main.feature.gasstation.domain.GasStationsInteractor;
import app.core.main.feature.payment.PaymentState;
import app.core.main.order.calc.OrderCalculator;
import app.core.platform.common.pinkman.Pinkman;
import app.core.platform.state.ViewState;
import app.core.platform.viewmodel.BaseViewModel;

import g.k;
import g.s;
import g.y.c.i;

import g1.i.b.d;

import java.math.BigDecimal;
import java.util.List;

import ru.selvotec.R;
import ru.selvotec.features.gasstation.createorder.data.RefuelOrder;
import ru.selvotec.features.gasstation.gasstationmap.data.entity.FuelTypeRes;
import ru.selvotec.features.gasstation.gasstationmap.data.entity.GasStationDetailsRes;
import ru.selvotec.features.gasstation.gasstationmap.data.entity.GasStationPumpDto;

public final class RefuelCreateOrderViewModel extends BaseViewModel<ViewState> {
    /**
     * Holds liters and then amount, in that order; either one becomes BigDecimal.ZERO when the
     * stored string doesn't parse.
     */
    public final BaseViewModel.StateLiveData<k<BigDecimal, BigDecimal>> orderTotals;
    public final BaseViewModel.StateLiveData<String> cardNumber;
    public final BaseViewModel.EventLiveData<s> orderCreated;
    public final BaseViewModel.StateLiveData<k<GasStationPumpDto, List<FuelTypeRes>>> pumpAndFuelTypes;
    public final GasStationsInteractor gasStationsInteractor;
    public final BaseViewModel.StateLiveData<Integer> commentText;
    public final BaseViewModel.StateLiveData<Boolean> canConfirm;
    public final BaseViewModel.EventLiveData<Boolean> isLoading;
    public final BaseViewModel.EventLiveData<s> orderFailed;
    public final BaseViewModel.StateLiveData<PaymentState> paymentState;
    public final BaseViewModel.StateLiveData<GasStationDetailsRes> gasStationDetails;

    public RefuelCreateOrderViewModel(GasStationsInteractor gasStationsInteractor, Pinkman pinkman) {
        super(pinkman);
        i.e(gasStationsInteractor, "gasStationsInteractor");
        i.e(pinkman, "pinkman");
        this.gasStationsInteractor = gasStationsInteractor;
        // Every live data field is assigned before the task is created below, so the task, which
        // receives this, never finds a field still null.
        this.gasStationDetails = new BaseViewModel.StateLiveData<>(null, 1);
        this.pumpAndFuelTypes = new BaseViewModel.StateLiveData<>(null, 1);
        this.orderCreated = new BaseViewModel.EventLiveData<>(null, 1);
        this.orderFailed = new BaseViewModel.EventLiveData<>(null, 1);
        this.commentText = new BaseViewModel.StateLiveData<>(null, 1);
        this.isLoading = new BaseViewModel.EventLiveData<>(null, 1);
        this.orderTotals = new BaseViewModel.StateLiveData<>(null, 1);
        this.cardNumber = new BaseViewModel.StateLiveData<>(null, 1);
        // These start as not confirmable and SELECT_PAYMENT until refreshState runs.
        this.canConfirm = new BaseViewModel.StateLiveData<>(Boolean.FALSE);
        this.paymentState = new BaseViewModel.StateLiveData<>(PaymentState.SELECT_PAYMENT);
        g.a.a.a.y0.m.j1.c.m0(d.F(this), null, null, new LoadOrderDetailsTask(this, null), 3, null);
    }

    public final void refreshState() {
        PaymentCard card = (PaymentCard) this.gasStationsInteractor.repository.paymentCards.getSelectedCard().q();
        RefuelOrder refuelOrder = RefuelOrder.instance;
        BigDecimal liters = Utils.toBigDecimalOrNull(refuelOrder.getOrderCountLiters());
        // No card gives SELECT_PAYMENT; a balance that fails isBalanceEnough gives
        // NOT_ENOUGH_MONEY; any other card gives DONE.
        PaymentState state = card == null ? PaymentState.SELECT_PAYMENT : !OrderCalculator.isBalanceEnough(card.balance) ? PaymentState.NOT_ENOUGH_MONEY : PaymentState.DONE;
        setState(this.paymentState, state);
        setState(this.canConfirm, Boolean.valueOf(liters != null && state == PaymentState.DONE));
        if (card != null) {
            // With no card selected, the previously published card number is left unchanged.
            setState(this.cardNumber, card.number);
        }
        BigDecimal amount = Utils.toBigDecimalOrNull(refuelOrder.getOrderAmount());
        // Unlike canConfirm, the totals replace unparsable values with zero so the view always
        // gets numbers; for example, liters "20" with an unparsable amount publishes 20 and 0.
        setState(this.orderTotals, new k<>(liters == null ? BigDecimal.ZERO : liters, amount == null ? BigDecimal.ZERO : amount));
    }

    public final void updateComment(String fuelType) {
        // Picks refuel_order_gas_comment_text when the check against "gas" passes, otherwise
        // message_dont_take_fuel_nose.
        setState(this.commentText, i.a("gas", fuelType) ? R.string.refuel_order_gas_comment_text : R.string.message_dont_take_fuel_nose);
        refreshState();
    }
}
