/*
 * Backs the screen where a refuel order's amount and liters are set, reading its starting values
 * from the shared RefuelOrder.instance. The constructor publishes the stored amount and liters
 * only when they parse as numbers. It also publishes the selected fuel type together with a fuel
 * cost, preferring the selected discount cost over the value kept in fuelCostPref.
 * refreshPaymentState turns the selected card and its balance into a payment state and the confirm
 * flag. toLiters and toAmount convert between money and volume using OrderCalculator's fuel price.
 */
package ru.selvotec.features.gasstation.configreorder;

import app.core.Utils;
import app.core.main.feature.card.model.PaymentCard;
import app.core.main.feature.gasstation.domain.GasStationsInteractor;
import app.core.main.feature.payment.PaymentState;
import app.core.main.order.calc.OrderCalculator;
import app.core.platform.common.pinkman.Pinkman;
import app.core.platform.state.ViewState;
import app.core.platform.viewmodel.BaseViewModel;

import g.k;
import g.s;
import g.y.c.i;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import ru.selvotec.features.gasstation.createorder.data.RefuelOrder;

public final class RefuelConfigureOrderViewModel extends BaseViewModel<ViewState> {
    /**
     * Starts false and is only changed by refreshPaymentState, so confirmation stays off until
     * that method has run.
     */
    public final BaseViewModel.StateLiveData<Boolean> canConfirm = new BaseViewModel.StateLiveData<>(Boolean.FALSE);
    public final GasStationsInteractor gasStationsInteractor;
    public final BaseViewModel.StateLiveData<PaymentState> paymentState = new BaseViewModel.StateLiveData<>(PaymentState.SELECT_PAYMENT);
    public final BaseViewModel.StateLiveData<k<String, BigDecimal>> selectedPayment = new BaseViewModel.StateLiveData<>(null, 1);
    public final BaseViewModel.StateLiveData<k<String, BigDecimal>> cardBalance = new BaseViewModel.StateLiveData<>(null, 1);
    public final BaseViewModel.EventLiveData<s> refuelEvent = new BaseViewModel.EventLiveData<>(null, 1);
    public final BaseViewModel.StateLiveData<BigDecimal> orderLiters = new BaseViewModel.StateLiveData<>(null, 1);
    public final BaseViewModel.StateLiveData<BigDecimal> orderAmount = new BaseViewModel.StateLiveData<>(null, 1);
    public final BaseViewModel.StateLiveData<Boolean> isEnabled = new BaseViewModel.StateLiveData<>(null, 1);

    public RefuelConfigureOrderViewModel(GasStationsInteractor gasStationsInteractor, Pinkman pinkman) {
        super(pinkman);
        i.e(gasStationsInteractor, "gasStationsInteractor");
        i.e(pinkman, "pinkman");
        this.gasStationsInteractor = gasStationsInteractor;
        StringBuilder builder = new StringBuilder("init  RefuelOrder.orderAmount ");
        RefuelOrder refuelOrder = RefuelOrder.instance;
        builder.append(refuelOrder.getOrderAmount());
        builder.append(' ');
        Utils.log(builder.toString());
        Utils.log("init  RefuelOrder.orderCountLiters " + refuelOrder.getOrderCountLiters() + ' ');
        // When the stored strings don't parse, orderAmount and orderLiters keep their initial null
        // rather than receiving a default value.
        BigDecimal amount = Utils.toBigDecimalOrNull(refuelOrder.getOrderAmount());
        if (amount != null) {
            postState(this.orderAmount, amount);
        }
        BigDecimal liters = Utils.toBigDecimalOrNull(refuelOrder.getOrderCountLiters());
        if (liters != null) {
            postState(this.orderLiters, liters);
        }
        BigDecimal fuelCost = Utils.toBigDecimalOrNull(refuelOrder.getSelectedDiscountFuelCost());
        // The fuelCostPref value is read only when the selected discount cost is absent or doesn't
        // parse.
        if (fuelCost == null) {
            fuelCost = Utils.toBigDecimalOrNull((String) RefuelOrder.fuelCostPref.getValue(refuelOrder, RefuelOrder.delegatedProperties[1]));
        }
        // If neither cost parses, selectedPayment is never set and keeps its initial null.
        if (fuelCost != null) {
            String selectedFuelType = refuelOrder.getSelectedFuelType();
            setState(this.selectedPayment, new k<>(selectedFuelType, fuelCost));
        }
    }

    public final void refreshPaymentState() {
        // The selected card may be null, and that null case drives the SELECT_PAYMENT branch
        // below.
        PaymentCard card = (PaymentCard) this.gasStationsInteractor.repository.paymentCards.getSelectedCard().q();
        BigDecimal liters = Utils.toBigDecimalOrNull(RefuelOrder.instance.getOrderCountLiters());
        // No card gives SELECT_PAYMENT; a card whose balance fails OrderCalculator.isBalanceEnough
        // gives NOT_ENOUGH_MONEY; any other card gives DONE.
        PaymentState state = card == null ? PaymentState.SELECT_PAYMENT : !OrderCalculator.isBalanceEnough(card.balance) ? PaymentState.NOT_ENOUGH_MONEY : PaymentState.DONE;
        setState(this.paymentState, state);
        // Both conditions must hold: a card with enough balance still leaves confirmation off
        // while the stored liters don't parse.
        setState(this.canConfirm, Boolean.valueOf(liters != null && state == PaymentState.DONE));
        if (card != null) {
            // With no card selected, cardBalance keeps whatever value it had before.
            setState(this.cardBalance, new k<>(card.number, card.balance));
        }
    }

    /**
     * Divides money by the unit price to 2 decimals, rounding HALF_UP; for example 1000 / 48.50 =
     * 20.6185… gives 20.62. The argument must be non-null, and a zero price makes divide throw
     * ArithmeticException. Returns null when the price doesn't parse.
     */
    public final BigDecimal toLiters(BigDecimal bigDecimal) {
        BigDecimal price = Utils.toBigDecimalOrNull(OrderCalculator.getFuelPrice());
        if (price != null) {
            return bigDecimal.divide(price, 2, RoundingMode.HALF_UP);
        }
        return null;
    }

    public final BigDecimal toAmount(BigDecimal bigDecimal) {
        BigDecimal price = Utils.toBigDecimalOrNull(OrderCalculator.getFuelPrice());
        if (price == null || bigDecimal == null) {
            return null;
        }
        // MathContext(5) limits the result to 5 significant digits, not 5 decimals, rounding
        // HALF_UP: 20.62 × 48.50 = 1000.07 becomes 1000.1.
        return bigDecimal.multiply(price, new MathContext(5));
    }
}
