/*
 * Map-based view model for a single delivery order, with state for the order details, loading and
 * comment, and many one-shot events for the screen to observe. On construction it reads the
 * current delivery order id from Prefs and, if one is stored, sends the option index taken from
 * the stored work state. showOrderDetails pushes loaded details and clears the inherited progress
 * flag. onRefresh only fires refreshEvent, and marker taps and location updates are ignored.
 */
package ru.selvotec.features.main.tabs.orders.screens.details;

import app.shared.base.tools.pinkman.Pinkman;
import app.shared.feature.common.location.CoLocation;
import app.shared.feature.company.choose.domain.ChooseCompanyInteractor;
import app.shared.feature.main.orders.courier.domain.ProfileInteractor;
import app.shared.feature.main.orders.delivery.domain.DeliveryInteractor;
import app.shared.feature.main.orders.delivery.domain.model.OrderType;
import app.shared.feature.main.orders.delivery.domain.model.WorkState;
import app.shared.feature.main.orders.delivery.ui.navigation.OrderNavigation;
import app.shared.feature.map.presentation.BaseMapViewModel;

import com.google.android.libraries.maps.model.Marker;

import kotlin.Pair;
import kotlin.Unit;

import ru.selvotec.core.data.prefs.Prefs;
import ru.selvotec.features.main.tabs.orders.domain.DeliveryOrderItemDetails;

/**
 * ViewModel заказа.
 *
 * @property orderDetails подробности заказа.
 * @property selectedOption выбранная опция. По умолчанию - последняя.
 * @property navigation навигация в дополнительные экраны.
 * @property rejectEvent отклонение заказа.
 * @property finishEvent завершение заказа.
 * @property errorMessage сообщение об ошибке.
 * @property completeEvent завершение заказа.
 * @property callEvent звонок клиенту.
 * @property cancelEvent отмена заказа.
 * @property retryEvent попытка переподключения.
 * @property timeSlot слот времени.
 * @property comment комментарий для изменения статуса.
 */
public final class OrderDetailsViewModel extends BaseMapViewModel {
    public final DeliveryInteractor deliveryInteractor;
    public final ChooseCompanyInteractor chooseCompanyInteractor;
    public final ProfileInteractor profileInteractor;
    public final Prefs prefs;

    public final StateData<Boolean> loading;
    public final EventData<Unit> refreshEvent;
    public final EventData<Unit> routeEvent;
    public final EventData<Integer> selectedOption;
    public final StateData<DeliveryOrderItemDetails> orderDetails;
    public final EventData<String> errorMessage;
    public final StateData<String> comment;
    public final EventData<Pair<Long, String>> timeSlot;
    /**
     * Starts at -1, the same value the constructor treats as no stored current delivery order.
     */
    public long selectedOrderId;

    public final EventData<Unit> cancelEvent;

    public final EventData<Unit> callEvent;

    public final EventData<Unit> completeEvent;

    public final EventData<Unit> rejectEvent;

    public final EventData<Unit> finishEvent;

    public final EventData<OrderNavigation> navigation;

    public final EventData<Unit> retryEvent;

    public OrderDetailsViewModel(DeliveryInteractor deliveryInteractor, ChooseCompanyInteractor chooseCompanyInteractor, ProfileInteractor profileInteractor, CoLocation coLocation, Pinkman pinkman, Prefs prefs) {
        super(coLocation, pinkman);
        this.deliveryInteractor = deliveryInteractor;
        this.chooseCompanyInteractor = chooseCompanyInteractor;
        this.profileInteractor = profileInteractor;
        this.prefs = prefs;
        this.loading = new StateData<>(null, 1);
        this.refreshEvent = new EventData<>(null, 1);
        this.routeEvent = new EventData<>(null, 1);
        this.selectedOption = new EventData<>(null, 1);
        this.orderDetails = new StateData<>(null, 1);
        this.errorMessage = new EventData<>(null, 1);
        this.comment = new StateData<>(null, 1);
        this.timeSlot = new EventData<>(null, 1);
        this.cancelEvent = new EventData<>(null, 1);
        this.callEvent = new EventData<>(null, 1);
        this.completeEvent = new EventData<>(null, 1);
        this.rejectEvent = new EventData<>(null, 1);
        this.finishEvent = new EventData<>(null, 1);
        this.navigation = new EventData<>(null, 1);
        this.retryEvent = new EventData<>(null, 1);
        this.selectedOrderId = -1;
        // The stored order id is read through a property delegate keyed by Prefs.properties[10]
        // and compared as a long. Any value other than -1 triggers loadSelectedOption, for example
        // a stored id of 57; a stored -1 sends nothing.
        if (((Number) prefs.currentDeliveryOrderId.getValue(prefs, Prefs.properties[10])).longValue() != -1) {
            loadSelectedOption();
        }
    }

    /**
     * Marker taps are ignored on this screen.
     */
    @Override
    public void onMarkerClick(Marker marker) {
    }

    /**
     * Null messages are dropped, so errorMessage never carries a null value.
     */
    public final void showError(String str) {
        if (str != null) {
            sendEvent(this.errorMessage, str);
        }
    }

    /**
     * Sets the details first, then clears the progress flag inherited from BaseMapViewModel, then
     * sets loading. A null argument throws NullPointerException when typeInfo is read.
     */
    public final void showOrderDetails(DeliveryOrderItemDetails deliveryOrderItemDetails) {
        setState(this.orderDetails, deliveryOrderItemDetails);
        setState(this.progress, Boolean.FALSE);
        // loading becomes true only when the order type is DELIVERY; any other OrderType sets it
        // false.
        setFlag(this.loading, deliveryOrderItemDetails.typeInfo.type == OrderType.DELIVERY);
    }

    /**
     * Reads the WorkState stored in Prefs under properties[9] and sends its option index as a
     * one-shot selectedOption event. The constructor calls it when an order id is stored, and
     * because it is public it can be called again to resend the index.
     */
    public final void loadSelectedOption() {
        EventData<Integer> selectedOption = this.selectedOption;
        Prefs prefs = this.prefs;
        sendEvent(selectedOption, ((WorkState) prefs.isWorking.getValue(prefs, Prefs.properties[9])).getOptionIndex());
    }

    /**
     * Location updates are not used by this screen.
     */
    @Override
    public void onLocationChanged(double latitude, double longitude) {
    }

    @Override
    public void onRefresh() {
        // Only emits refreshEvent; the actual reload is left to whoever observes that event.
        triggerEvent(this.refreshEvent);
    }
}
