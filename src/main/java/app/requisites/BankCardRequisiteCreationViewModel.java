/*
 * View model for the bank card requisite screen. It keeps its router and analytics dependencies
 * and publishes its screen state as a flow that starts with a NONE loading status.
 */
package app.requisites;

import app.support.AppUtilsKt;

import statefactory.Lazies;

import app.analytics.core.AnalyticsManager;
import app.company.model.ChannelViewModel;
import app.documents.signing.ProfileOwner;
import app.settings.NavigatorHolder;
import kotlinx.coroutines.flow.StateFlow;

import ru.selvotec.core.presentation.model.LoadingState;

public final class BankCardRequisiteCreationViewModel extends ChannelViewModel implements NavigatorHolder {
   public final ProfileOwner router;
   public final AnalyticsManager analyticsManager;
   public final StateFlow state;

   public BankCardRequisiteCreationViewModel(ProfileOwner router, AnalyticsManager analyticsManager) {
      super();
      // Only the analytics manager is null-checked; router is stored unchecked.
      AppUtilsKt.checkNotNullParameter(analyticsManager, "analyticsManager");
      this.router = router;
      this.analyticsManager = analyticsManager;
      this.state = Lazies.createStateFlow(this, new BankCardRequisiteCreationState(LoadingState.NONE), null, 6);
   }

   @Override
   public final StateFlow getNavigator() {
      // Hands out the same flow that the constructor created.
      return this.state;
   }
}
