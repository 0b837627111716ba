/*
 * Fills a success screen's state once, inside the constructor, from the shared
 * RefuelOrder.INSTANCE object. The ordered liter count becomes amount, the selected fuel type is
 * put into orderNumber, and the stored pump number is put into description. The timestamp holder
 * is created, but the constructor sends no event on it.
 */
package ru.selvotec.features.gasstation.ordersuccess;

import app.shared.Extensions;
import app.shared.base.event.ViewEvent;
import app.shared.base.tools.pinkman.Pinkman;
import app.shared.base.viewmodel.BaseViewModel;
import app.shared.feature.common.gasstation.domain.GasStationsInteractor;

import java.math.BigDecimal;

import ru.selvotec.features.gasstation.createorder.data.RefuelOrder;

/**
 * ViewModel экрана информации об успешном заказе.
 *
 * @property amount отображение оплаченной суммы.
 * @property orderNumber отображение номера заказа.
 * @property description отображение информации о точке выдачи.
 * @property timestamp отображение обратного отсчёта времени на выполнение заказа.
 */
public final class RefuelOrderSuccessViewModel extends BaseViewModel<ViewEvent> {
    public final StateData<BigDecimal> amount;

    public final StateData<String> orderNumber;

    public final StateData<String> description;

    public final EventData<Long> timestamp;

    public RefuelOrderSuccessViewModel(GasStationsInteractor gasStationsInteractor, Pinkman pinkman) {
        super(pinkman);
        this.amount = new StateData<>(null, 1);
        this.orderNumber = new StateData<>(null, 1);
        this.description = new StateData<>(null, 1);
        this.timestamp = new EventData<>(null, 1);
        RefuelOrder instance = RefuelOrder.INSTANCE;
        BigDecimal amountValue = Extensions.toBigDecimalOrNull(instance.getOrderCountLiters());
        // When the liter count yields no BigDecimal, amount keeps its empty initial value, so the
        // screen shows no amount and the constructor does not fail.
        if (amountValue != null) {
            setState(this.amount, amountValue);
        }
        String selectedFuelType = instance.getSelectedFuelType();
        setState(this.orderNumber, selectedFuelType);
        // The pump number is read through a property delegate, which receives the owning
        // RefuelOrder object and its descriptor RefuelOrder.properties[0]; the result is cast to
        // String before it goes into description.
        String str = (String) RefuelOrder.selectedPumpNumberPref.getValue(instance, RefuelOrder.properties[0]);
        setState(this.description, str);
    }
}
