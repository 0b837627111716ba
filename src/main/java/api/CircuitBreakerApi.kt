/*
 * Retrofit interface with one suspending GET that returns circuit breaker settings wrapped in
 * Data.
 */
package api

import ru.selvotec.core.data.entity.Data
import ru.selvotec.core_circuit_breaker_impl.data.model.CircuitBreakerConfigResp
import retrofit2.http.GET

interface CircuitBreakerApi {
    @GET("wallet/circuit-breaker-settings/android")
    suspend fun fetchCircuitBreakerSettings(): Data<CircuitBreakerConfigResp>
}
