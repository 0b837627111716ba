/*
 * Provides a contract list that loads page by page. The constructor keeps the MainInteractor and
 * stores the paged list in pagedContracts as a Lazy built through LazyUtils.lazy. Its initializer
 * creates a ContractPagingFactory from a coroutine scope obtained via d.F for this view model, the
 * interactor, and the view model itself as the ViewModelExecute. It then requires
 * PagingDefaults.config to be set and combines factory, config and executors. Whenever the paging
 * machinery asks the factory to create(), a new ContractDataSource is built and handed to
 * sourceLiveData before being returned.
 */
package ru.selvotec.features.contract.detail.presentation;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PagedList;

import app.client.LazyUtils;
import app.client.core.domain.Interactor;
import app.client.core.presentation.BaseViewModel;
import app.client.core.presentation.PagedListDelegate;
import app.client.core.presentation.ViewModelExecute;
import app.client.core.tools.pinkman.Pinkman;
import app.client.feature.contract.data.paging.ContractDataSource;
import app.client.feature.main.data.remote.model.contract.ContractItem;
import app.client.feature.main.domain.MainInteractor;
import app.client.util.paging.config.PagingDefaults;

import g1.i.b.d;
import g1.t.f;
import g1.t.g_2;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class ContractViewModel extends BaseViewModel<Interactor> {
    public final MainInteractor mainInteractor;
    /**
     * Holds the paged contract list; nothing is built until the initializer below is invoked.
     */
    public final Lazy pagedContracts;

    /**
     * Creates ContractDataSource instances on demand, all sharing the same scope, interactor and
     * executor.
     */
    public static final class ContractPagingFactory extends DataSource.Factory<Long, ContractItem> {
        /**
         * Receives each data source that create() makes, so the latest one can be observed.
         */
        public final MutableLiveData<g_2<Long, ContractItem>> sourceLiveData;
        public final CoroutineScope scope;
        public final MainInteractor interactor;
        public final ViewModelExecute viewModelExecute;

        public ContractPagingFactory(CoroutineScope scope, MainInteractor interactor, ViewModelExecute viewModelExecute) {
            Intrinsics.checkNotNullParameter(scope, "scope");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(viewModelExecute, "viewModelExecute");
            super();
            this.scope = scope;
            this.interactor = interactor;
            this.viewModelExecute = viewModelExecute;
            this.sourceLiveData = new MutableLiveData<>();
        }

        @Override
        public DataSource<Long, ContractItem> create() {
            // A new source is built on every call; earlier sources are not reused.
            ContractDataSource contractDataSource = new ContractDataSource(this.scope, this.interactor, this.viewModelExecute);
            this.sourceLiveData.j(contractDataSource);
            return contractDataSource;
        }
    }

    public ContractViewModel(MainInteractor mainInteractor, Pinkman pinkman) {
        Intrinsics.checkNotNullParameter(mainInteractor, "mainInteractor");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        super(pinkman);
        this.mainInteractor = mainInteractor;
        PagedListDelegate<?> delegate = new PagedListDelegate<>();
        Intrinsics.checkNotNullParameter(delegate, "<this>");

        // Builds the live paged list of contracts on first access.
        final class PagedContractsInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ContractViewModel model;
                // The view model itself is passed as the ViewModelExecute, so data loading runs
                // through this view model's execution path.
                ContractPagingFactory factory = new ContractPagingFactory(d.F(ContractViewModel.this),
                        (model = ContractViewModel.this).mainInteractor, model);
                PagingDefaults defaults = PagingDefaults.INSTANCE;
                PagedList.Config config = PagingDefaults.config;
                // A missing shared paging configuration fails here with IllegalArgumentException
                // rather than producing an unconfigured list.
                if (config == null) {
                    throw new IllegalArgumentException("PagedList.Config must be provided");
                }
                Executor notifyExecutor = ArchTaskExecutor.b;
                Executor fetchExecutor = ArchTaskExecutor.c;
                // The value kept by pagedContracts is field b of the object built from the
                // factory, config and executors.
                return new f(fetchExecutor, null, factory, config, notifyExecutor, fetchExecutor).b;
            }

            public PagedContractsInitializer() {
                super(0);
            }
        }
        this.pagedContracts = LazyUtils.lazy(new PagedContractsInitializer());
    }
}
