/*
 * One Function0 class covers three providers, chosen by index and all bound to a
 * CompetitionContainerFragment. Index 0 looks up the fragment in the competition container and
 * returns its NavController. Index 1 builds a CompetitionViewModel from the fragment's factory and
 * its id argument. Any other index returns a LazyProvider wrapping a new index-1 instance of this
 * class.
 */
package app.competition2;


import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.di2.CompetitionAssistedFactory;
import app.di2.FeatureComponent2;
import app.di2.SwitchingProvider;

import app.company.model.LazyProvider;

import app.auth.AuthMappers;

import competition2.CompetitionWrapper;

import ru.selvotec.R;
import ru.selvotec.feature_competition.presentation.container.CompetitionContainerFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerFactoryLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final int index;
  public final CompetitionContainerFragment fragment;


  public ContainerFactoryLambda(CompetitionContainerFragment fragment, int index) {
    super(0);
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    int index = this.index;
    CompetitionContainerFragment fragment = this.fragment;
    switch (index) {
      case 0:
        // The lookup runs on every call and throws IllegalStateException when no fragment with
        // that id is found.
        Fragment containerFragment =
            fragment.g().findFragmentById(R.id.fcv_competition_container);
        if (containerFragment == null) {
          throw new IllegalStateException("competition container not found".toString());
        }
        return NavHostFragment.findNavController(containerFragment);
      case 1:
        CompetitionAssistedFactory viewModelFactory = fragment.viewModelFactory;
        // A null factory means the property was never set; the helper throws, naming the property
        // assistedFactory.
        if (viewModelFactory == null) {
          Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
          throw null;
        }
        // The id read from the object T() returns is required; a missing id throws
        // IllegalArgumentException before any dependency is fetched.
        String competitionId = fragment.T().getString("id");
        if (competitionId == null) {
          throw new IllegalArgumentException("argument `id` must be provided".toString());
        }
        // Each dependency comes from the factory component's providers, and the API service is
        // created from its feature module on every call.
        SwitchingProvider provider = viewModelFactory.component;
        return new CompetitionViewModel(
            competitionId,
            FeatureComponent2.createApiService(provider.featureModule),
            (EventFlowHolder) provider.component.eventFlowHolderProvider.get(),
            (ContainerEventSender) provider.component.containerEventSenderProvider.get(),
            (CompetitionWrapper) provider.component.competitionWrapperProvider.get(),
            new AuthMappers());
      // Index 1 is fixed here, so the wrapped lambda produces the view model rather than the nav
      // controller.
      default:
        return new LazyProvider(
            new ContainerFactoryLambda(fragment, 1));
    }
  }
}
