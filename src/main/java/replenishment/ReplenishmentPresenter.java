package replenishment;

import app.di2.ComponentFactory32;
import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the replenishment screen (ReplenishmentFragment): built by
 * SwitchingProvider case 32, which passes itself in (ComponentFactory32, the case's class, under
 * the name HiltFragmentBase casts it to).
 */
public class ReplenishmentPresenter extends ComponentFactory32 {
    public ReplenishmentPresenter(SwitchingProvider switchingProvider) {
        super(switchingProvider);
    }
}
