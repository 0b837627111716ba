package di;

import app.di2.ComponentFactory35;
import app.di2.SwitchingProvider;

/**
 * The fragment component's factory of the statement attachments screen
 * (StatementAttachmentsFragment): built by SwitchingProvider case 35, which passes itself in
 * (ComponentFactory35, the case's class, under the name HiltFragmentBase casts it to).
 */
public class StatementAttachmentsFactory extends ComponentFactory35 {
    public StatementAttachmentsFactory(SwitchingProvider switchingProvider) {
        super(switchingProvider);
    }
}
