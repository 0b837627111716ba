/*
 * Zero-argument function that, depending on its id, starts a view-model collection, constructs the
 * withdrawal view model, or wraps that construction in a LazyProvider. Ids 0 and 1 both call
 * launchAction, which starts an AmountUpdateLambda collection for id 0 and a
 * WithdrawalConditionLambda collection for any other id. Id 2 builds a WithdrawalViewModel from
 * the fragment's injected factory and its navigation argument. Every other id returns a
 * LazyProvider around a new id-2 instance.
 */
package withdrawal.presentation;

import app.support.AppUtilsKt;

import app.company.model.LazyProvider;

import app.di2.AppComponent;
import app.di2.WithdrawalViewModelFactory;

import app.function.NullaryFunction;

import app.navigation2.NavigationUtils;

import app.withdrawal.switchmap.Tagged;

import analytics.AnalyticsTracker;

import policy.RetryPolicy;

import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;

import app.payment3.CoroutineFlowUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ViewModelProvider extends Lambda implements NullaryFunction {

    public final int lambdaId;
    public final WithdrawalFragment fragment;

    public ViewModelProvider(WithdrawalFragment withdrawalFragment, int i) {
        super(0);
        this.lambdaId = i;
        this.fragment = withdrawalFragment;
    }

    /**
     * Each call reads the view model from the fragment and creates a fresh lambda object inside
     * the collected block, so no lambda instance is reused between runs.
     */
    public final void launchAction() {
        int i = this.lambdaId;
        WithdrawalFragment withdrawalFragment = this.fragment;
        switch (i) {
            case 0:
                WithdrawalViewModel viewModel = withdrawalFragment.getViewModel();
                CoroutineFlowUtils.collectFromSource(viewModel, true, (resolver, completion) -> AmountUpdateLambdaKt.invoke(new AmountUpdateLambda(viewModel), resolver, completion));
                return;
            default:
                WithdrawalViewModel viewModel2 = withdrawalFragment.getViewModel();
                CoroutineFlowUtils.collectFromSource(viewModel2, true, (resolver, completion) -> WithdrawalConditionLambdaKt.invoke(new WithdrawalConditionLambda(viewModel2), resolver, completion));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.lambdaId;
        WithdrawalFragment withdrawalFragment = this.fragment;
        switch (i) {
            case 0:
                launchAction();
                return unit;
            case 1:
                launchAction();
                return unit;
            case 2:
                WithdrawalViewModelFactory viewModelAssistedFactory = withdrawalFragment.viewModelAssistedFactory;
                // The factory must be injected before this runs; otherwise an exception is thrown
                // and nothing is built.
                if (viewModelAssistedFactory == null) {
                    AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                    throw null;
                }
                // The withdrawalSource argument is required. When it is missing,
                // IllegalArgumentException is thrown below instead of building a view model.
                Object parcelableCompat = NavigationUtils.getParcelableCompat(withdrawalFragment.T(), "withdrawalSource", WithdrawalSourceModel.class);
                if (parcelableCompat != null) {
                    // The session owner, repositories and switch-map value come from the factory's
                    // component. The analytics tracker and retry policy are new objects on each
                    // construction.
                    return new WithdrawalViewModel((WithdrawalSourceModel) parcelableCompat, AppComponent.provideSessionOwner(viewModelAssistedFactory.switchingProvider.component), AppComponent.provideCreditRepository(viewModelAssistedFactory.switchingProvider.component), viewModelAssistedFactory.switchingProvider.component.createProfileRepository(), new AnalyticsTracker(), (Tagged) viewModelAssistedFactory.switchingProvider.component.switchMapProvider.get(), new RetryPolicy(10));
                }
                throw new IllegalArgumentException("withdrawalSource can not be null".toString());
            default:
                ViewModelProvider viewModelProvider = new ViewModelProvider(withdrawalFragment, 2);
                return new LazyProvider(viewModelProvider);
        }
    }
}
