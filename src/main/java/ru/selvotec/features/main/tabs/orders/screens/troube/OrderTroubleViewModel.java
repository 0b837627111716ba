/*
 * Holds state for reporting a problem with an order: the entered text, submit, error and close
 * events, and the target order id. The constructor only checks its dependencies, stores the
 * interactor and prefs, and creates the LiveData holders; it starts no work of its own.
 */
package ru.selvotec.features.main.tabs.orders.screens.troube;

import app.client.core.navigation.router.AppRouter;
import app.client.core.presentation.BaseViewModel;
import app.client.core.state.ViewState;
import app.client.features.home.tabs.orders.domain.DeliveryOrdersInteractor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.data.prefs.Prefs;

public final class OrderTroubleViewModel extends BaseViewModel<ViewState> {
    public final DeliveryOrdersInteractor interactor;
    public final Prefs prefs;
    public final BaseViewModel.StateLiveData<String> troubleText;
    public final BaseViewModel.EventLiveData<Unit> submitEvents;
    /**
     * Carries an Integer payload, unlike the Unit-typed submit and close events.
     */
    public final BaseViewModel.EventLiveData<Integer> errorEvents;
    public final BaseViewModel.EventLiveData<Unit> closeEvents;
    /**
     * Starts at -1 and this class never reassigns it, so any reader must expect -1 until other
     * code stores a real id.
     */
    public long orderId;

    public OrderTroubleViewModel(DeliveryOrdersInteractor deliveryOrdersInteractor, AppRouter pinkman, Prefs prefs) {
        super(pinkman);
        Intrinsics.checkNotNullParameter(deliveryOrdersInteractor, "deliveryOrdersInteractor");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.interactor = deliveryOrdersInteractor;
        this.prefs = prefs;
        this.orderId = -1L;
        this.troubleText = new BaseViewModel.StateLiveData(null, 1);
        this.submitEvents = new BaseViewModel.EventLiveData(null, 1);
        this.errorEvents = new BaseViewModel.EventLiveData(null, 1);
        this.closeEvents = new BaseViewModel.EventLiveData(null, 1);
    }
}
