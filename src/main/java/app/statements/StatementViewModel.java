/*
 * View model for one statement. It keeps the statement and a gateway, and exposes a state flow
 * that starts with the statement's attachments and downloading turned off; getNavigator returns
 * that flow.
 */
package app.statements;

import app.company.model.ChannelViewModel;
import app.identity2.ApiGateway;
import app.settings.NavigatorHolder;

import kotlinx.coroutines.flow.StateFlow;

import lazies.Lazies;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

public final class StatementViewModel extends ChannelViewModel implements NavigatorHolder {
    public final StatementModel statement;
    public final ApiGateway dependencies;
    public final StateFlow state;

    public StatementViewModel(final StatementModel statement, final ApiGateway dependencies) {
        this.statement = statement;
        this.dependencies = dependencies;
        // Downloading starts as false, and the attachments come straight from the statement.
        this.state = Lazies.stateIn(this, new StatementAttachmentsState(statement.getAttachments(), false), null, 6);
    }

    @Override
    public final StateFlow getNavigator() {
        return this.state;
    }
}
