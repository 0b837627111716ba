/*
 * View model for a map of delivery orders. It holds the orders list, title, address, loading and
 * empty state, and several one-shot events. The constructor starts a LoadOrdersTask built around
 * this view model. onRefresh only fires refreshEvent, and location updates are ignored. A marker
 * tap is mapped back to an order by parsing the marker title as a long and matching it against
 * order ids in the current orders list; the match is sent as selectedOrder.
 */
package ru.selvotec.features.main.tabs.orders.screens.map.orders;

import app.shared.base.tools.pinkman.Pinkman;
import app.shared.feature.common.location.CoLocation;
import app.shared.feature.company.choose.domain.ChooseCompanyInteractor;
import app.shared.feature.main.orders.delivery.domain.DeliveryInteractor;
import app.shared.feature.main.orders.delivery.ui.map.markers.LoadOrdersTask;
import app.shared.feature.map.presentation.BaseMapViewModel;

import com.google.android.libraries.maps.model.Marker;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import ru.selvotec.core.data.prefs.Prefs;
import ru.selvotec.features.main.tabs.orders.domain.DeliveryOrderItemDetails;

/**
 * ViewModel карты заказов.
 *
 * @property orders список заказов.
 * @property mapReady готова ли карта к использованию.
 * @property refreshEvent обновления списка заказов.
 * @property centerEvent центрирование карты на заказах.
 * @property title заголовок экрана.
 * @property address адрес.
 * @property selectedOrder выбранный заказ.
 * @property loading прогресс-бар ожидания чего-либо.
 * @property isEmpty показ пустого прогресс-бара в случае, если заказов нет.
 * @property cancelEvent отклонение заказа.
 * @property finishEvent обновления списка заказов.
 */
public final class OrdersMapViewModel extends BaseMapViewModel {
    public final DeliveryInteractor deliveryInteractor;

    public final ChooseCompanyInteractor chooseCompanyInteractor;

    public final Prefs prefs;

    public final StateData<List<DeliveryOrderItemDetails>> orders;
    /**
     * Plain field that defaults to false; nothing in this class changes it.
     */
    public boolean mapReady;
    public final EventData<Unit> refreshEvent;
    public final EventData<Unit> routeEvent;
    public final EventData<Unit> centerEvent;
    public final EventData<DeliveryOrderItemDetails> selectedOrder;
    public final StateData<Boolean> loading;
    public final StateData<String> title;
    public final StateData<String> address;
    public final StateData<Boolean> isEmpty;

    public final EventData<Unit> cancelEvent;

    public final EventData<Unit> finishEvent;

    public OrdersMapViewModel(DeliveryInteractor deliveryInteractor, ChooseCompanyInteractor chooseCompanyInteractor, CoLocation coLocation, Pinkman pinkman, Prefs prefs) {
        super(coLocation, pinkman);
        this.deliveryInteractor = deliveryInteractor;
        this.chooseCompanyInteractor = chooseCompanyInteractor;
        this.prefs = prefs;
        this.orders = new StateData<>(null, 1);
        this.refreshEvent = new EventData<>(null, 1);
        this.routeEvent = new EventData<>(null, 1);
        this.centerEvent = new EventData<>(null, 1);
        this.selectedOrder = new EventData<>(null, 1);
        this.loading = new StateData<>(null, 1);
        this.title = new StateData<>(null, 1);
        this.address = new StateData<>(null, 1);
        this.isEmpty = new StateData<>(null, 1);
        this.cancelEvent = new EventData<>(null, 1);
        this.finishEvent = new EventData<>(null, 1);
        // Order loading starts from the constructor, after every holder is assigned, so the task
        // sees fully built state.
        g.a.a.a.y0.m.j1.c.m0(g1.i.b.d.F(this), null, null, new LoadOrdersTask(this, null), 3, null);
    }

    @Override
    public void onLocationChanged(double latitude, double longitude) {
    }

    @Override
    public void onRefresh() {
        triggerEvent(this.refreshEvent);
    }

    @Override
    public void onMarkerClick(Marker marker) {
        Object obj;
        // The current list is null before any orders are set, and a tap at that point is ignored.
        List<DeliveryOrderItemDetails> list = this.orders.getCurrent();
        if (list != null) {
            Iterator<DeliveryOrderItemDetails> it = list.iterator();
            // The marker title holds the order id.
            while (true) {
                // Linear search: if the list is exhausted without a match, obj is set to null.
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // The title is parsed again on each step. A title that is null or not a decimal
                // long throws NumberFormatException. For example, title "42" selects the first
                // order whose id is 42, and any later duplicates are never reached.
                if (((DeliveryOrderItemDetails) obj).id == Long.parseLong(marker.getTitle())) {
                    break;
                }
            }
            DeliveryOrderItemDetails item = (DeliveryOrderItemDetails) obj;
            // An unmatched marker sends no event, so selectedOrder only ever carries an order from
            // the current list.
            if (item != null) {
                sendEvent(this.selectedOrder, item);
            }
        }
    }
}
