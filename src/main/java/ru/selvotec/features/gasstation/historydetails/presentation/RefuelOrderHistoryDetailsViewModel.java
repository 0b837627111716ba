/*
 * Holds observable state for an order details screen: one StateData for the order details and one
 * for a loading flag, both created empty, plus the GasStationsInteractor passed in. The
 * constructor starts no work, so both holders stay empty until something sets them.
 */
package ru.selvotec.features.gasstation.historydetails.presentation;

import app.shared.base.event.ViewEvent;
import app.shared.base.tools.pinkman.Pinkman;
import app.shared.base.viewmodel.BaseViewModel;
import app.shared.feature.common.gasstation.domain.GasStationsInteractor;

import ru.selvotec.features.gasstation.historydetails.domain.OrderDetails;

/**
 * ViewModel экрана заказа.
 *
 * @property orderDetails детали заказа.
 * @property loading прогресс бар загрузки.
 */
public final class RefuelOrderHistoryDetailsViewModel extends BaseViewModel<ViewEvent> {
    public final GasStationsInteractor gasStationsInteractor;

    public final StateData<OrderDetails> orderDetails;

    public final StateData<Boolean> loading;

    public RefuelOrderHistoryDetailsViewModel(GasStationsInteractor gasStationsInteractor, Pinkman pinkman) {
        super(pinkman);
        this.gasStationsInteractor = gasStationsInteractor;
        this.orderDetails = new StateData<>(null, 1);
        this.loading = new StateData<>(null, 1);
    }
}
