/*
 * Backs a paged list of delivery orders. The constructor sets showEmpty from the interactor's
 * session state and defers building the paging pipeline to pagedListLazy. When the lazy value is
 * first evaluated, PagedListProvider creates a DeliveryDataSourceFactory that shares loading,
 * empty and this view model. It also stores the factory's dataSource LiveData in pagedList and
 * returns the object built from the paging config and two executors. invalidateDataSource reaches
 * the data source only through pagedList, so pagedListLazy must have been evaluated first.
 */
package ru.selvotec.features.main.tabs.orders.screens.list;

import androidx.lifecycle.LiveData;

import app.shared.Extensions;
import app.shared.base.event.ViewEvent;
import app.shared.base.tools.pinkman.Pinkman;
import app.shared.base.viewmodel.BaseViewModel;
import app.shared.feature.main.orders.delivery.domain.DeliveryInteractor;
import app.shared.feature.main.orders.delivery.ui.list.DeliveryDataSourceFactory;
import app.shared.util.paging.config.PagingSettings;

import g1.i.b.d;
import g1.t.f;
import g1.t.g_2;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.features.main.tabs.orders.domain.DeliveryOrderItemDetails;

/**
 * ViewModel списка заказов.
 *
 * @property loading прогресс-бар ожидания чего-либо.
 * @property empty прогресс-бар отсутствия каких-либо данных.
 * @property selectedOrder выбранный заказ.
 * @property showEmpty показ информации о том, что при работе, заказы не отобразятся.
 * @property pagedListLazy ленива инициализация данных для пейджинга.
 */
public final class DeliveryListViewModel extends BaseViewModel<ViewEvent> {
    public final DeliveryInteractor deliveryInteractor;

    public final StateData<Boolean> loading;
    public final StateData<Boolean> empty;
    public final EventData<DeliveryOrderItemDetails> selectedOrder;
    public final StateData<Boolean> showEmpty;
    /**
     * Null until PagedListProvider runs; it is assigned there, not in the constructor.
     */
    public LiveData<g_2<Integer, DeliveryOrderItemDetails>> pagedList;
    public final Lazy pagedListLazy;

    public DeliveryListViewModel(DeliveryInteractor deliveryInteractor, Pinkman pinkman) {
        super(pinkman);
        this.deliveryInteractor = deliveryInteractor;
        this.loading = new StateData<>(null, 1);
        this.empty = new StateData<>(null, 1);
        this.selectedOrder = new EventData<>(null, 1);
        this.showEmpty = new StateData<>(null, 1);
        // true ^ x is a logical NOT, so showEmpty is true when the session is not active and false
        // when it is active.
        setState(this.showEmpty, true ^ deliveryInteractor.prefs.session.isActive());
        pagedListLazy = Extensions.lazy(new PagedListProvider());
    }

    /**
     * Takes the data source currently emitted by pagedList and calls b() on it. If no value has
     * been emitted, nothing happens. If pagedList was never assigned, the getValue call throws
     * NullPointerException.
     */
    public final void invalidateDataSource() {
        LiveData<g_2<Integer, DeliveryOrderItemDetails>> liveData = this.pagedList;
        g_2<Integer, DeliveryOrderItemDetails> dataSource = liveData.getValue();
        if (dataSource != null) {
            dataSource.b();
        }
    }

    /**
     * Initializer handed to Extensions.lazy for pagedListLazy. super(0) declares zero parameters,
     * which matches Function0.
     */
    private final class PagedListProvider extends Lambda implements Function0 {
        public PagedListProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            DeliveryDataSourceFactory factory = new DeliveryDataSourceFactory(d.F(DeliveryListViewModel.this), DeliveryListViewModel.this.deliveryInteractor, DeliveryListViewModel.this.loading, DeliveryListViewModel.this.empty, DeliveryListViewModel.this);
            LiveData<g_2<Integer, DeliveryOrderItemDetails>> liveData = factory.dataSource;
            // Storing the LiveData here, as a side effect of evaluating the lazy value, is what
            // lets invalidateDataSource find the data source later.
            DeliveryListViewModel.this.pagedList = liveData;
            PagingSettings settings = PagingSettings.INSTANCE;
            g1.t.j.c config = PagingSettings.config;
            // A missing PagingSettings.config throws IllegalArgumentException with this message,
            // so the config must be set before the list is first requested.
            if (config == null) {
                throw new IllegalArgumentException("PagedList.Config must be provided");
            }
            Executor mainExecutor = g1.c.a.a.a.b;
            Executor ioExecutor = g1.c.a.a.a.c;
            return new f(ioExecutor, null, factory, config, mainExecutor, ioExecutor).b;
        }
    }
}
