/*
 * A no-argument lambda bound to a CompetitionFragment whose index picks what invoke returns. Index
 * 0 builds a CompetitionViewModel from the fragment's injected factory and two string arguments.
 * Any other index returns a LazyProvider wrapping a new factory with index 0.
 */
package competition4;

import app.support.AppUtilsKt;

import app.di2.AppComponent;
import app.di2.ComponentFactory10;
import app.di2.FeatureComponent2;
import app.di2.SwitchingProvider;

import competition2.CompetitionWrapper;

import app.company.model.LazyProvider;

import ru.selvotec.feature_competition.presentation.competition.CompetitionFragment;

import app.competition2.ContainerEventSender;
import app.competition2.EventFlowHolder;

public final class CompetitionViewModelFactory extends kotlin.jvm.internal.Lambda implements app.function.NullaryFunction {
    public final  int index;
    public final  CompetitionFragment fragment;

    public CompetitionViewModelFactory(CompetitionFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        CompetitionFragment fragment = this.fragment;
        int i = index;

        switch (i) {
            case 0:
                ComponentFactory10 assistedFactory = fragment.viewModelFactory;
                // The throw null after throwUninitialized ends this branch with a
                // NullPointerException should that call return.
                if (assistedFactory == null) {
                    AppUtilsKt.throwUninitialized("assistedFactory");
                    throw null;
                }
                // welcomeMessage may be null and is passed on as is; only competitionId is
                // required.
                String welcomeMessage = fragment.T().getString("welcomeMessage");
                String competitionId = fragment.T().getString("competitionId");
                if (competitionId == null) {
                    throw new IllegalArgumentException("argument `competitionId` must be provided".toString());
                }
                // The API service comes from the feature module; the event holders and the
                // competition wrapper come from the app component's providers.
                SwitchingProvider provider = assistedFactory.component;
                AppComponent appComponent = provider.component;
                return new CompetitionViewModel(welcomeMessage, competitionId,
                        FeatureComponent2.createApiService(provider.featureModule),
                        (EventFlowHolder) appComponent.eventFlowHolderProvider.get(),
                        (ContainerEventSender) appComponent.containerEventSenderProvider.get(),
                        (CompetitionWrapper) appComponent.competitionWrapperProvider.get());
            default:
                // Any index other than 0 lands here.
                CompetitionViewModelFactory factory = new CompetitionViewModelFactory(fragment, 0);
                return new LazyProvider(factory);
        }
    }
}
