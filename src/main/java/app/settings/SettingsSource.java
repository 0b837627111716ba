/*
 * Declares what a settings source exposes: an error handler, a key file storage scope, and an
 * error-handling call that takes a retry callback and a Continuation.
 */
package app.settings;

import app.context.RetryCollectLambda;

import kotlin.coroutines.Continuation;

import app.state.ErrorHandler;
import app.state.KeyFileStorage;

public interface SettingsSource {
    ErrorHandler getErrorHandler();

    KeyFileStorage getScope();

    Object handleErrors(RetryCollectLambda stateCallback, Continuation continuation);
}
