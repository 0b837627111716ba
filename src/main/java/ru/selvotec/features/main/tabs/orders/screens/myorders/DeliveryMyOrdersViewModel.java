/*
 * Exposes a paged list of delivery orders to the view, along with loading, empty, details and
 * refresh signals. The list sits behind a Lazy whose initializer builds a
 * MyOrdersDataSourceFactory, records the factory's source LiveData in dataSource and wraps the
 * factory with the shared paging config. invalidateDataSource depends on that initializer having
 * run, so pagedList must be read before the data source can be invalidated.
 */
package ru.selvotec.features.main.tabs.orders.screens.myorders;

import androidx.lifecycle.LiveData;

import app.client.Extensions;
import app.client.core.navigation.router.AppRouter;
import app.client.core.presentation.BaseViewModel;
import app.client.core.state.ViewState;
import app.client.features.home.tabs.orderitems.domain.entity.DeliveryOrderItem;
import app.client.features.home.tabs.orders.data.paging.MyOrdersDataSourceFactory;
import app.client.features.home.tabs.orders.domain.DeliveryOrdersInteractor;
import app.client.ui.paging.config.PagingDefaults;

import g1.i.b.d;
import g1.t.e;
import g1.t.f;
import g1.t.g_2;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.features.main.tabs.orders.domain.DeliveryOrderItemDetails;

public final class DeliveryMyOrdersViewModel extends BaseViewModel<ViewState> {
    public final BaseViewModel.StateLiveData<Boolean> isLoading;
    public final BaseViewModel.StateLiveData<Boolean> isEmpty;
    public final BaseViewModel.EventLiveData<DeliveryOrderItemDetails> detailsEvents;
    public final BaseViewModel.EventLiveData<Unit> refreshEvents;
    public final DeliveryOrdersInteractor interactor;
    /**
     * Untyped Lazy whose value PagedListInitializer produces once, on first access. That first
     * access is also what fills dataSource.
     */
    public final Lazy pagedList;
    /**
     * Stays null until the pagedList initializer runs, then holds the factory's own sourceLiveData
     * field, so its current value follows whatever source the factory exposes.
     */
    public LiveData<g_2<Integer, DeliveryOrderItem>> dataSource;

    public final void invalidateDataSource() {
        LiveData<g_2<Integer, DeliveryOrderItem>> liveData = this.dataSource;
        // Calling this before pagedList has been evaluated ends here and throws Kotlin's
        // UninitializedPropertyAccessException naming liveDataSource; the throw null after it is
        // never reached.
        if (liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveDataSource");
            throw null;
        }
        e list = liveData.getValue();
        // When the LiveData holds no value yet there is nothing to call b on, and the method
        // returns without effect.
        if (list != null) {
            list.b();
        }
    }

    public DeliveryMyOrdersViewModel(DeliveryOrdersInteractor interactor, AppRouter pinkman) {
        super(pinkman);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        this.interactor = interactor;
        this.isLoading = new BaseViewModel.StateLiveData(null, 1);
        this.isEmpty = new BaseViewModel.StateLiveData(null, 1);
        this.detailsEvents = new BaseViewModel.EventLiveData(null, 1);
        this.refreshEvents = new BaseViewModel.EventLiveData(null, 1);
        // The lazy wrapper keeps the factory out of the constructor; it is built only when
        // pagedList is first read.
        this.pagedList = Extensions.lazy(new DeliveryMyOrdersViewModel.PagedListInitializer());
    }

    private final class PagedListInitializer extends Lambda implements Function0 {
        PagedListInitializer() {
            super(0);
        }

        // Builds the paged list LiveData on top of the orders data source factory
        @Override
        public Object invoke() {
            Object pagedList;
            // The factory receives this view model's own isLoading and isEmpty instances and the
            // view model itself, so it shares those objects with the view instead of holding
            // separate ones.
            MyOrdersDataSourceFactory dataSourceFactory = new MyOrdersDataSourceFactory(d.F(DeliveryMyOrdersViewModel.this), DeliveryMyOrdersViewModel.this.interactor, DeliveryMyOrdersViewModel.this.isLoading, DeliveryMyOrdersViewModel.this.isEmpty, DeliveryMyOrdersViewModel.this);
            DeliveryMyOrdersViewModel.this.dataSource = dataSourceFactory.sourceLiveData;
            PagingDefaults instance = PagingDefaults.INSTANCE;
            g1.t.j.c config = PagingDefaults.config;
            // If the shared config is missing, the call fails with IllegalArgumentException rather
            // than building a list without one.
            if (config != null) {
                Executor notifyExecutor = g1.c.a.a.a.b;
                Executor fetchExecutor = g1.c.a.a.a.c;
                // fetchExecutor is passed in two argument positions and notifyExecutor in one. The
                // value returned is the b field of the newly constructed object.
                pagedList = new f(fetchExecutor, null, dataSourceFactory, config, notifyExecutor, fetchExecutor).b;
            } else {
                throw new IllegalArgumentException("PagedList.Config must be provided");
            }
            return pagedList;
        }
    }
}
