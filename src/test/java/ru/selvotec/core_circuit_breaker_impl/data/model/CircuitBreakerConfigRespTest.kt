/*
 * Round-trips CircuitBreakerConfigResp through Moshi. The six snake_case keys are read into the
 * constructor's fields, writing gives back the very same JSON text, and a document missing its
 * last key is refused.
 */
package ru.selvotec.core_circuit_breaker_impl.data.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class CircuitBreakerConfigRespTest {
    private val adapter = Moshi.Builder().build().adapter(CircuitBreakerConfigResp::class.java)
    private val json = """{"is_circuit_breaker_enabled":true,"failure_rate_threshold":50,""" +
        """"wait_duration_in_open_state":30,"sliding_window_interval":60,"minimum_number_of_calls":10,""" +
        """"permitted_number_of_calls_in_half_open_state":3}"""

    @Test
    fun configReadsAndWritesEveryKeyAndRefusesAPartialOne() {
        val config = adapter.fromJson(json)!!
        // Values land in the order: enabled, failure-rate threshold, open-state wait, window
        // interval, minimum calls, half-open calls.
        assertEquals(CircuitBreakerConfigResp(true, 50, 30, 60, 10, 3), config)
        // Equality with the input string also fixes the key order and the number format of the
        // output.
        assertEquals(json, adapter.toJson(config))
        try {
            adapter.fromJson(json.replace(""","permitted_number_of_calls_in_half_open_state":3""", ""))
            throw AssertionError("a config without a key was accepted")
        } catch (expected: JsonDataException) {
        }
    }
}
