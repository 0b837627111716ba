/*
 * Produces a circuit breaker config by loading it through the ApiGateway held by dataProvider.
 * When that load is not a Success, it builds the config from the preferences stored on the
 * gateway's DataSource2 delegate.
 */
package app.identity2

import app.identity2.CircuitBreakerBase
import app.common.result.Success
import app.config.storage.ConfigPreferences
import dictionary.mapper.DataSource2
import kotlinx.coroutines.CoroutineScope

class ConfigLoadJob(
    private val dataProvider: CircuitBreakerBase
) : suspend (CoroutineScope) -> CircuitBreakerConfig {

    override suspend fun invoke(scope: CoroutineScope): CircuitBreakerConfig {
        // The repository must be an ApiGateway whose delegate is a DataSource2, because both the
        // load and the fallback cast to these types.
        val gateway = dataProvider.repository as ApiGateway
        val result = gateway.execute(RepositoryLoadJob(gateway))
        return if (result is Success) {
            result.data as CircuitBreakerConfig
        } else {
            // Fall back to the locally stored values
            val config = ((dataProvider.repository as ApiGateway).delegate as DataSource2).preferences as ConfigPreferences
            // Arguments are passed by position, so their order must match CircuitBreakerConfig's
            // constructor.
            CircuitBreakerConfig(
                config.circuitBreakerEnabled,
                config.failureRateThreshold,
                config.waitDurationInOpenState,
                config.slidingWindowInterval,
                config.minimumNumberOfCalls,
                config.permittedNumberOfCallsInHalfOpenState
            )
        }
    }
}
