/*
 * Builds the connection use case by choosing a service connector mode from the config's
 * alternativeConnection flag. The connector, two diagnostics tasks and the shared logger then go
 * into a connection repository. Every config read goes through ConfigLoader.requireConfig instead
 * of a local null check.
 */
package app.di.modules;

import android.content.Context;

import com.vk.push.common.Logger;

import app.diagnostics.PushSdkDiagnosticsTask;
import connection.ServiceConnector;
import repository.ConnectionRepository;
import usecase.ConnectionUseCase;

public final class ConnectionFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ConnectionFactory INSTANCE = new ConnectionFactory(0);

    @Override
    public final Object invoke() {
        Logger logger = ServiceLocator.logger;
        ServiceConnector connector;
        // Both branches pass the same context and client id, and only the last connector argument
        // differs: 1 when alternativeConnection is true, 0 otherwise.
        if (ConfigLoader.requireConfig().alternativeConnection) {
            Context applicationContext = ConfigLoader.requireConfig().application.getApplicationContext();
            String clientId = ConfigLoader.requireConfig().clientId;
            connector = new ServiceConnector(applicationContext, clientId, logger, 1);
        } else {
            Context applicationContext = ConfigLoader.requireConfig().application.getApplicationContext();
            String clientId = ConfigLoader.requireConfig().clientId;
            connector = new ServiceConnector(applicationContext, clientId, logger, 0);
        }
        // The two diagnostics tasks differ only in their first argument, 4 and 5, and reach the
        // repository in that order.
        PushSdkDiagnosticsTask firstTask = new PushSdkDiagnosticsTask(4, null);
        PushSdkDiagnosticsTask secondTask = new PushSdkDiagnosticsTask(5, null);
        ConnectionRepository repository = new ConnectionRepository(connector, firstTask, secondTask, logger);
        return new ConnectionUseCase(repository);
    }

    public ConnectionFactory(int arity) {
        super(arity);
    }
}
