package di;

import android.content.Context;

import app.di2.AppComponent;
import app.di2.ComponentFactory35;
import app.di2.SwitchingProvider;
import app.identity2.StatementGatewayKt;
import app.statements.StatementViewModel;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

/**
 * The fragment component's factory of the statement attachments screen
 * (StatementAttachmentsFragment): built by SwitchingProvider case 35, which passes itself in
 * (ComponentFactory35, the case's class, under the name HiltFragmentBase casts it to).
 */
public class StatementAttachmentsFactory extends ComponentFactory35 {
    public StatementAttachmentsFactory(SwitchingProvider switchingProvider) {
        super(switchingProvider);
    }

    /** The attachments of the statement that the screen is given, through the statements' gateway. */
    public StatementViewModel create(StatementModel statement) {
        AppComponent app = component.appComponent;
        return new StatementViewModel(statement,
                StatementGatewayKt.statementsGateway((Context) app.contextProvider.get(), AppComponent.provideStatementApi(app), app.createJsonStorage()));
    }
}
