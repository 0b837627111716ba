package di;

import android.content.Context;

import app.di2.AppComponent;
import app.di2.ComponentFactory36;
import app.di2.SwitchingProvider;
import app.identity2.StatementGatewayKt;
import app.statements.StatementRejectionViewModel;

/**
 * The fragment component's factory of the statement rejection screen (StatementRejectionFragment):
 * built by SwitchingProvider case 36, which passes itself in (ComponentFactory36, the case's
 * class, under the name HiltFragmentBase casts it to).
 */
public class StatementRejectionFactory extends ComponentFactory36 {
    public StatementRejectionFactory(SwitchingProvider switchingProvider) {
        super(switchingProvider);
    }

    /** The rejection of a statement (approvalId null) or of one approval of it, through the statements' gateway. */
    public StatementRejectionViewModel create(String statementId, String approvalId) {
        AppComponent app = component.appComponent;
        return new StatementRejectionViewModel(statementId, approvalId,
                StatementGatewayKt.statementsGateway((Context) app.contextProvider.get(), AppComponent.provideStatementApi(app), app.createJsonStorage()));
    }
}
