package di;

import app.di2.ComponentFactory36;
import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the statement rejection screen (StatementRejectionFragment):
 * built by SwitchingProvider case 36, which passes itself in (ComponentFactory36, the case's
 * class, under the name HiltFragmentBase casts it to).
 */
public class StatementRejectionFactory extends ComponentFactory36 {
    public StatementRejectionFactory(SwitchingProvider switchingProvider) {
        super(switchingProvider);
    }
}
