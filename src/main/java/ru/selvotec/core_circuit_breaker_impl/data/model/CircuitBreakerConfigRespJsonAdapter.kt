/*
 * Converts between a JSON object of circuit breaker settings and CircuitBreakerConfigResp in both
 * directions, using Moshi's streaming reader and writer. The options table maps each snake_case
 * key to an index that fromJson switches on, while one boolean adapter and one shared int adapter
 * handle the individual values. fromJson gathers values into nullable locals and builds the object
 * only after the closing brace, so every one of the six keys must be present with a non-null
 * value. toJson writes the same six keys in a fixed order and rejects a null value.
 */
package ru.selvotec.core_circuit_breaker_impl.data.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class CircuitBreakerConfigRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CircuitBreakerConfigResp>() {
    /**
     * Key order here fixes the indices selectName returns, 0 for is_circuit_breaker_enabled
     * through 5 for the last key; the when branches in fromJson rely on exactly this order, so
     * reordering one without the other stores values in the wrong fields.
     */
    private val options: Options =
        Options.of(
            "is_circuit_breaker_enabled",
            "failure_rate_threshold",
            "wait_duration_in_open_state",
            "sliding_window_interval",
            "minimum_number_of_calls",
            "permitted_number_of_calls_in_half_open_state",
        )

    /**
     * Requests the primitive boolean type because the target field is a non-null Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isCircuitBreakerEnabled",
        )

    /**
     * This single adapter serves all five Int fields, for reading and for writing.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "failureRateThreshold")

    override fun toString(): String = "GeneratedJsonAdapter(CircuitBreakerConfigResp)"

    override fun fromJson(reader: JsonReader): CircuitBreakerConfigResp {
        // A null local marks a key not yet seen; a key that appears twice simply overwrites the
        // earlier value, so the last occurrence wins.
        var isCircuitBreakerEnabled: Boolean? = null
        var failureRateThreshold: Int? = null
        var waitDurationInOpenState: Int? = null
        var slidingWindowInterval: Int? = null
        var minimumNumberOfCalls: Int? = null
        var permittedNumberOfCallsInHalfOpenState: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the key's index in options, or -1 for any key outside that list.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required field fails here at once, with an exception
                    // naming the Kotlin property, the JSON key and the reader's path.
                    isCircuitBreakerEnabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isCircuitBreakerEnabled",
                                "is_circuit_breaker_enabled",
                                reader,
                            )
                }

                1 ->
                    failureRateThreshold =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "failureRateThreshold",
                                "failure_rate_threshold",
                                reader,
                            )

                2 ->
                    waitDurationInOpenState =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "waitDurationInOpenState",
                                "wait_duration_in_open_state",
                                reader,
                            )

                3 ->
                    slidingWindowInterval =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "slidingWindowInterval",
                                "sliding_window_interval",
                                reader,
                            )

                4 ->
                    minimumNumberOfCalls =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "minimumNumberOfCalls",
                                "minimum_number_of_calls",
                                reader,
                            )

                5 ->
                    permittedNumberOfCallsInHalfOpenState =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "permittedNumberOfCallsInHalfOpenState",
                                "permitted_number_of_calls_in_half_open_state",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because selectName returned -1 without consuming the
                    // name; skipValue then discards the whole value, nested objects or arrays
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so with several keys absent the
        // first one listed is reported; for {"is_circuit_breaker_enabled": true} alone, the error
        // names failureRateThreshold.
        return CircuitBreakerConfigResp(
            isCircuitBreakerEnabled =
                isCircuitBreakerEnabled
                    ?: throw Util.missingProperty(
                        "isCircuitBreakerEnabled",
                        "is_circuit_breaker_enabled",
                        reader,
                    ),
            failureRateThreshold =
                failureRateThreshold
                    ?: throw Util.missingProperty("failureRateThreshold", "failure_rate_threshold", reader),
            waitDurationInOpenState =
                waitDurationInOpenState
                    ?: throw Util.missingProperty(
                        "waitDurationInOpenState",
                        "wait_duration_in_open_state",
                        reader,
                    ),
            slidingWindowInterval =
                slidingWindowInterval
                    ?: throw Util.missingProperty("slidingWindowInterval", "sliding_window_interval", reader),
            minimumNumberOfCalls =
                minimumNumberOfCalls
                    ?: throw Util.missingProperty("minimumNumberOfCalls", "minimum_number_of_calls", reader),
            permittedNumberOfCallsInHalfOpenState =
                permittedNumberOfCallsInHalfOpenState
                    ?: throw Util.missingProperty(
                        "permittedNumberOfCallsInHalfOpenState",
                        "permitted_number_of_calls_in_half_open_state",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CircuitBreakerConfigResp?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out with the same names as in options, so the output of toJson reads back
        // through fromJson to an equal object.
        writer.beginObject()
        writer.name("is_circuit_breaker_enabled")
        booleanAdapter.toJson(writer, value.isCircuitBreakerEnabled)
        writer.name("failure_rate_threshold")
        intAdapter.toJson(writer, value.failureRateThreshold)
        writer.name("wait_duration_in_open_state")
        intAdapter.toJson(writer, value.waitDurationInOpenState)
        writer.name("sliding_window_interval")
        intAdapter.toJson(writer, value.slidingWindowInterval)
        writer.name("minimum_number_of_calls")
        intAdapter.toJson(writer, value.minimumNumberOfCalls)
        writer.name("permitted_number_of_calls_in_half_open_state")
        intAdapter.toJson(writer, value.permittedNumberOfCallsInHalfOpenState)
        writer.endObject()
    }
}
