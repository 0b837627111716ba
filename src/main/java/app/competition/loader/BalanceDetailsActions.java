/*
 * A no-argument callback bound to a BalanceDetailsFragment, where kind selects the action. Kinds 0
 * and 1 start a collection on the fragment's view model. Kind 2 builds the adapter setup for the
 * details list. Kind 3 assembles a new SyncRepository from the fragment's injected factory and its
 * arguments. Any other kind wraps a kind-3 instance in a LazyProvider. The adapter built by kind 2
 * holds a BalanceDetailsBinder of kind 3 and two instances of this class with kinds 0 and 1, so
 * every callback it creates shares the same fragment reference.
 */
package app.competition.loader;

import app.support.AppUtilsKt;

import androidx.recyclerview.widget.h2_2;

import adapters.AdapterItem;
import adapters.AdapterItems;
import adapters.AdapterResult;
import analytics.AnalyticsManager;
import app.company.model.DocumentDiffCallback;
import app.company.model.LazyProvider;
import app.di2.AppComponent;
import app.di2.ComponentFactory8;
import app.di2.SwitchingProvider;
import app.function.NullaryFunction;
import app.navigation2.NavigationUtils;
import app.payment3.CoroutineFlowUtils;
import app.scan.BrandFlags;
import app.ui.delegates2.AttachAwareDelegate;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import data.DataSource;
import app.adapter.delegates3.AdapterDelegate;
import app.adapter.delegates3.ItemViewBindingFactory;
import app.adapter.delegates3.TypeMatchPredicate;
import domain.Interactor;
import helpers.CollectionsKt;
import types.Types;

import ru.selvotec.feature_balances_api.domain.model.BalanceModel;
import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment;

public final class BalanceDetailsActions extends Lambda implements NullaryFunction {
    public final BalanceDetailsFragment fragment;

    public BalanceDetailsActions(BalanceDetailsFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final int kind;

    /**
     * Switches on kind again instead of assuming it. With kind 0 it hands a new OpenReplenishment
     * to collectFromSource, and with any other kind it hands over an OrderState; both are bound to
     * the fragment's current view model.
     */
    public final void invoke$lambda$0() {
        int i = this.kind;
        BalanceDetailsFragment fragment2 = this.fragment;
        switch (i) {
            case 0:
                SyncRepository repository = fragment2.getViewModel();
                repository.getClass();
                CoroutineFlowUtils.collectFromSource(repository, true, new OpenReplenishment(repository, null));
                return;
            default:
                SyncRepository repository2 = fragment2.getViewModel();
                repository2.getClass();
                CoroutineFlowUtils.collectFromSource(repository2, true, new OrderState(repository2, null));
                return;
        }
    }

    /**
     * Uses the same dispatch as invoke$lambda$0. invoke reaches this method only when kind is 1,
     * so on that path it falls to the default branch and collects OrderState.
     */
    public final void invoke$lambda$1() {
        int i = this.kind;
        BalanceDetailsFragment fragment2 = this.fragment;
        switch (i) {
            case 0:
                SyncRepository repository = fragment2.getViewModel();
                repository.getClass();
                CoroutineFlowUtils.collectFromSource(repository, true, new OpenReplenishment(repository, null));
                return;
            default:
                SyncRepository repository2 = fragment2.getViewModel();
                repository2.getClass();
                CoroutineFlowUtils.collectFromSource(repository2, true, new OrderState(repository2, null));
                return;
        }
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Kinds 0 and 1 run only for their side effects and return Unit. Kinds 2 and higher return
        // the object they build instead.
        Unit unit = Unit.INSTANCE;
        BalanceDetailsFragment fragment2 = this.fragment;
        switch (i) {
            case 0:
                invoke$lambda$0();
                return unit;
            case 1:
                invoke$lambda$1();
                return unit;
            case 2:
                DocumentDiffCallback diffCallback = DocumentDiffCallback.instance;
                Object emptyDelegates = AdapterItems.EMPTY;
                // The adapter items, in order, are: a delegate from Types.createDelegate; a
                // delegate wrapping a kind-3 BalanceDetailsBinder, whose invoke sends a tapped
                // ApplicationItem to the view model; an AttachAwareDelegate for the emptiness
                // item, selected by TypeMatchPredicate(5); and BrandFlags holding the kind-0 and
                // kind-1 callbacks. The AdapterResult pairs these items with
                // DocumentDiffCallback.instance.
                return new AdapterResult(diffCallback, new AdapterItems(new AdapterItem[]{Types.createDelegate(), CollectionsKt.adapterDelegate(new BalanceDetailsBinder(fragment2, 3)), new AttachAwareDelegate(ItemViewBindingFactory.emptinessItem, new TypeMatchPredicate(5), AdapterDelegate.buttonDelegate, AdapterDelegate.dividerDelegate), BrandFlags.of(new BalanceDetailsActions(fragment2, 0), new BalanceDetailsActions(fragment2, 1))}));
            case 3:
                ComponentFactory8 factory = fragment2.modelFactory;
                // The assisted factory must already be injected when this kind runs. If it is
                // null, the call goes to throwUninitialized with the name viewModelAssistedFactory
                // and the branch ends in a throw.
                if (factory == null) {
                    AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                    throw null;
                }
                // Both values come from the same T() source. balanceId is read as a long under
                // "balanceId", and balance as a BalanceModel parcelable under "balance".
                // BalanceDetailsReducer later allows balance to be null.
                long balanceId = fragment2.T().getLong("balanceId");
                BalanceModel balance = (BalanceModel) NavigationUtils.getParcelableCompat(fragment2.T(), "balance", BalanceModel.class);
                SwitchingProvider provider = factory.provider;
                // Three Interactor instances are wired from the component: the first from
                // newInteractor, the second from buildInteractor, and the third built on
                // dataSource() with its source set from provideSource. They reach SyncRepository
                // in that order, with the analytics manager and the h2_2 instance placed between
                // them.
                Interactor firstInteractor = AppComponent.newInteractor(provider.component);
                AppComponent component = provider.component;
                AnalyticsManager analyticsManager = (AnalyticsManager) component.analyticsManagerProvider.get();
                Interactor secondInteractor = AppComponent.buildInteractor(component);
                h2_2 recyclerHelper = new h2_2(2);
                DataSource dataSource = component.dataSource();
                Interactor thirdInteractor = new Interactor(dataSource);
                thirdInteractor.source = component.provideSource();
                return new SyncRepository(balanceId, balance, firstInteractor, analyticsManager, secondInteractor, recyclerHelper, thirdInteractor);
            // Every kind outside 0 to 3 lands here. The LazyProvider receives a kind-3 callback
            // rather than a SyncRepository that is already built.
            default:
                return new LazyProvider(new BalanceDetailsActions(fragment2, 3));
        }
    }
}
