package di;

import app.di2.ComponentFactory34;
import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the requisite creation screen (RequisiteCreationFragment):
 * built by SwitchingProvider case 34, which passes itself in (ComponentFactory34, the case's
 * class, under the name HiltFragmentBase casts it to).
 */
public class RequisiteCreationFactory extends ComponentFactory34 {
    public RequisiteCreationFactory(SwitchingProvider switchingProvider) {
        super(switchingProvider);
    }
}
