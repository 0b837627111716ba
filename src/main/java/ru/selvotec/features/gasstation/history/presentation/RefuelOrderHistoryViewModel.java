/*
 * Supplies the paged refuel order history. historyPages wraps PagedListProvider in Utils.lazy.
 * When the provider runs, it builds a RefuelOrderDataSourceFactory from the view model's scope,
 * the interactor, isLoading and the model itself. It then assigns refuelOrders from that factory
 * and returns the paged list built with the configured PagedListConfigs and the executors.
 */
package ru.selvotec.features.gasstation.history.presentation;

import androidx.lifecycle.LiveData;

import app.core.Utils;
import app.core.main.feature.gasstation.domain.GasStationsInteractor;
import app.core.main.feature.history.data.RefuelOrderDataSourceFactory;
import app.core.platform.common.pinkman.Pinkman;
import app.core.platform.state.ViewState;
import app.core.platform.viewmodel.BaseViewModel;
import app.core.util.paging.config.PagedListConfigs;

import g.y.c.i;
import g.y.c.j;

import g1.i.b.d;
import g1.t.f;
import g1.t.g_2;

import java.util.concurrent.Executor;

import ru.selvotec.features.gasstation.history.domain.RefuelOrderDto;

public final class RefuelOrderHistoryViewModel extends BaseViewModel<ViewState> {
    /**
     * Not final: this stays null until historyPages is first evaluated, because the provider
     * assigns it as a side effect.
     */
    public LiveData<g_2<Integer, RefuelOrderDto>> refuelOrders;
    public final BaseViewModel.StateLiveData<Boolean> isLoading;
    public final BaseViewModel.EventLiveData<Long> orderClickEvent;
    public final g.g_2 historyPages;
    public final GasStationsInteractor gasStationsInteractor;

    public RefuelOrderHistoryViewModel(GasStationsInteractor interactor, Pinkman pinkman) {
        super(pinkman);
        i.e(interactor, "interactor");
        i.e(pinkman, "pinkman");
        this.gasStationsInteractor = interactor;
        this.isLoading = new BaseViewModel.StateLiveData<>(null, 1);
        this.orderClickEvent = new BaseViewModel.EventLiveData<>(null, 1);
        // The factory and the list are built only when historyPages is first read, not in the
        // constructor.
        this.historyPages = Utils.lazy(new PagedListProvider());
    }

    public final class PagedListProvider extends j implements g.y.b.a {
        public PagedListProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            RefuelOrderHistoryViewModel model = RefuelOrderHistoryViewModel.this;
            RefuelOrderDataSourceFactory factory = new RefuelOrderDataSourceFactory(d.F(model), model.gasStationsInteractor, model.isLoading, model);
            // Writes into the enclosing model, so refuelOrders is only usable after this provider
            // has run.
            model.refuelOrders = factory.dataSource;
            PagedListConfigs configs = PagedListConfigs.INSTANCE;
            g1.t.j.c config = PagedListConfigs.config;
            // If PagedListConfigs.config was never set, evaluating historyPages throws instead of
            // building a list.
            if (config == null) {
                throw new IllegalArgumentException("PagedList.Config must be provided");
            }
            Executor mainExecutor = g1.c.a.a.a.b;
            Executor ioExecutor = g1.c.a.a.a.c;
            // The constructor receives the IO executor twice and the main executor once; only
            // field b of the built object is returned.
            return new f(ioExecutor, null, factory, config, mainExecutor, ioExecutor).b;
        }
    }
}
