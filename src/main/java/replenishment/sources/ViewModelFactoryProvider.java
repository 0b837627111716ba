/*
 * Zero-argument factory for the sources screen's view model. Kind 0 builds a
 * ReplenishmentSourcesViewModel from the fragment's exclusive balance id and acquiring flag
 * arguments, plus an ApiGateway obtained from the assisted factory's component. Any other kind
 * returns a LazyProvider wrapping a new kind-0 instance, so creation is left to that provider. The
 * fragment reference is shared by both kinds.
 */
package replenishment.sources;

import app.support.AppUtilsKt;

import app.di2.AppComponent;
import app.di.ViewModelAssistedFactory;

import app.function.NullaryFunction;

import app.company.model.LazyProvider;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_replenishment_impl.presentation.replenishmentsources.ReplenishmentSourcesFragment;

public final class ViewModelFactoryProvider extends Lambda implements NullaryFunction {
    // 0: creates the view model, other: wraps kind 0 in a provider.
    public final int kind;
    public final ReplenishmentSourcesFragment fragment;

    public ViewModelFactoryProvider(ReplenishmentSourcesFragment replenishmentSourcesFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = replenishmentSourcesFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ReplenishmentSourcesFragment replenishmentSourcesFragment = this.fragment;
        switch (kind) {
            case 0:
                ViewModelAssistedFactory assistedFactory = replenishmentSourcesFragment.viewModelAssistedFactory;
                // The injected factory must be set before the view model is created. Otherwise
                // throwUninitialized reports the field by name.
                if (assistedFactory != null) {
                    // The two argument keys must match the keys under which the screen's arguments
                    // were stored, or these reads find no value.
                    return new ReplenishmentSourcesViewModel(replenishmentSourcesFragment.T().getLong("EXCLUSIVE_BALANCE_ID_ARG_KEY"), replenishmentSourcesFragment.T().getBoolean("IS_ACQUIRING_AVAILABLE_ARG_KEY"), AppComponent.provideSuggestionsClient(assistedFactory.component.contextHolder));
                }
                AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                throw null;
            default:
                // The wrapped instance uses kind 0, so the provider always creates the view model
                // rather than another provider.
                ViewModelFactoryProvider creator = new ViewModelFactoryProvider(replenishmentSourcesFragment, 0);
                return new LazyProvider(creator);
        }
    }
}
