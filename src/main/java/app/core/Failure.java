package app.core;

import app.common.error.ErrorResult;

/**
 * The error that a failed request is mapped to: Api, Connection, NetworkConnection, Server,
 * Internal or CircuitBreaker. Each subclass defines its own equality.
 */
public abstract class Failure implements ErrorResult {
}
