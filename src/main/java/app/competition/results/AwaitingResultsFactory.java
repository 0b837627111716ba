/*
 * A single lambda class plays two roles, chosen by index. Index 0 builds a
 * CompetitionAwaitingResultsViewModel from the fragment's injected factory and its competitionId
 * argument. Any other index returns a LazyProvider that wraps a new index-0 instance, so the view
 * model is built only when the provider asks for it.
 */
package app.competition.results;

import app.support.AppUtilsKt;

import app.company.model.LazyProvider;

import app.di2.ComponentFactory9;
import app.di2.FeatureComponent2;

import app.function.NullaryFunction;

import competition2.CompetitionWrapper;

import app.competition2.ContainerEventSender;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_competition.presentation.awaitingresults.CompetitionAwaitingResultsFragment;

public final class AwaitingResultsFactory extends Lambda implements NullaryFunction {
   public final CompetitionAwaitingResultsFragment fragment;
   public final int index;

   public AwaitingResultsFactory(CompetitionAwaitingResultsFragment fragment, int index) {
      super(0);
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      CompetitionAwaitingResultsFragment fragment = this.fragment;
      switch(index) {
      case 0: {
         ComponentFactory9 factory = fragment.viewModelFactory;
         if(factory == null) {
            // A factory that was never injected stops construction here, before any argument is
            // read.
            AppUtilsKt.throwUninitialized("assistedFactory");
            throw null;
         }

         // A missing or null competitionId argument fails with IllegalArgumentException rather
         // than producing a view model with no id.
         String competitionId = fragment.T().getString("competitionId");
         if(competitionId == null) {
            throw new IllegalArgumentException("argument `competitionId` must be provided".toString());
         }

         // The repository is created from the feature module, while the navigator and the
         // analytics wrapper are resolved through the component's providers with get() on each
         // call.
         return new CompetitionAwaitingResultsViewModel(competitionId, FeatureComponent2.createApiService(factory.component.featureModule), (ContainerEventSender)factory.component.component.competitionNavigatorProvider.get(), (CompetitionWrapper)factory.component.component.competitionAnalyticsProvider.get());
      }
      default:
         // Lazily builds the view model through the case above.
         return new LazyProvider(new AwaitingResultsFactory(fragment, 0));
      }
   }
}
