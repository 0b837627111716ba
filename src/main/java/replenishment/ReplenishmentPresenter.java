package replenishment;

import androidx.lifecycle.SavedStateHandle;

import app.di2.ComponentFactory32;
import app.di2.SwitchingProvider;
import app.sync3.ReplenishmentViewModel;

/**
 * The fragment component's factory of the replenishment screen (ReplenishmentFragment): built by
 * SwitchingProvider case 32, which passes itself in (ComponentFactory32, the case's class, under
 * the name HiltFragmentBase casts it to).
 */
public class ReplenishmentPresenter extends ComponentFactory32 {
    public ReplenishmentPresenter(SwitchingProvider switchingProvider) {
        super(switchingProvider);
    }

    /** The top-up's view model for the balance that the saved state names, on the app's server client. */
    public ReplenishmentViewModel create(SavedStateHandle handle) {
        return ReplenishmentCallsKt.createReplenishmentViewModel(component.appComponent, handle);
    }
}
