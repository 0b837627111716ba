/*
 * Zero-argument factory bound to a CompetitionFinishedFragment. With kind 0 it reads the string
 * stored under competitionId from fragment.T() and takes the close-navigation receiver and the
 * analytics from the holder's component providers. It then builds the router and mapper and
 * returns a new CompetitionFinishedViewModel. Any other kind returns a LazyProvider wrapping a
 * fresh kind-0 factory.
 */
package app.competition.finished;

import app.support.a1_2;

import app.company.model.LazyProvider;
import app.competition2.ContainerEventSender;
import app.di2.FeatureComponent2;
import app.di2.ComponentHolderI;
import app.di2.SwitchingProvider;
import app.identity2.ApiGateway;
import app.utils.DataUtils;

import competition2.CompetitionWrapper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_competition.presentation.finished.CompetitionFinishedFragment;
import kotlin.jvm.internal.Intrinsics;

// kind 0 builds the view model from the fragment's assisted factory, otherwise a provider wrapping that.
public final class FinishedFragmentFactory extends Lambda implements Function0 {
    public final int kind;
    public final CompetitionFinishedFragment fragment;

    public FinishedFragmentFactory(CompetitionFinishedFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CompetitionFinishedFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // viewModelFactory is read on each call, so it must already be set when invoke
                // runs.
                ComponentHolderI holder = fragment.viewModelFactory;
                // A null assistedFactory ends in Intrinsics.throwUninitializedPropertyAccessException with the field name followed by throw
                // null, so this branch never returns null.
                if (holder != null) {
                    String competitionId = fragment.T().getString("competitionId");
                    // A missing id throws IllegalArgumentException, with a message naming
                    // competitionId, instead of building a model.
                    if (competitionId != null) {
                        SwitchingProvider provider = holder.provider;
                        ContainerEventSender closeNavigationEventReceiver = (ContainerEventSender) provider.component.closeNavigationEventReceiverProvider.get();
                        ApiGateway router = FeatureComponent2.createApiService(provider.featureModule);
                        // A new DataUtils is created on every call, while the receiver and the
                        // analytics come from the component's providers.
                        DataUtils mapper = new DataUtils();
                        CompetitionWrapper competitionAnalytics = (CompetitionWrapper) provider.component.competitionAnalyticsProvider.get();
                        return new CompetitionFinishedViewModel(competitionId, closeNavigationEventReceiver, router, mapper, competitionAnalytics);
                    }

                    throw new IllegalArgumentException("argument `competitionId` must be provided".toString());
                }
                Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
                throw null;
            }
            default: {
                // The kind-0 factory is not invoked here, so nothing is read from the fragment at
                // this point.
                FinishedFragmentFactory factory = new FinishedFragmentFactory(fragment, 0);
                return new LazyProvider(factory);
            }
        }
    }
}
