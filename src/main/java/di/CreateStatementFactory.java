package di;

import app.di2.ComponentFactory37;
import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the statement creation screen (CreateStatementFragment):
 * built by SwitchingProvider case 37, which passes itself in (ComponentFactory37, the case's
 * class, under the name HiltFragmentBase casts it to).
 */
public class CreateStatementFactory extends ComponentFactory37 {
    public CreateStatementFactory(SwitchingProvider switchingProvider) {
        super(switchingProvider);
    }
}
