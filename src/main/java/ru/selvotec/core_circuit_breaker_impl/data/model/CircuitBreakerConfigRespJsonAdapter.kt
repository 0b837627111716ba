package ru.selvotec.core_circuit_breaker_impl.data.model

import md.d0_2
import md.l0_2
import md.t_2
import md.w_2
import md.x_2
import od.f_2

class CircuitBreakerConfigRespJsonAdapter(
    moshi: l0_2,
) : t_2<CircuitBreakerConfigResp>() {
    /**
     * The key order here fixes the branch numbers in fromJson, from 0 for
     * is_circuit_breaker_enabled to 5. Reordering one without the other assigns values to the
     * wrong fields.
     */
    private val options: w_2 =
        w_2.of(
            "is_circuit_breaker_enabled",
            "failure_rate_threshold",
            "wait_duration_in_open_state",
            "sliding_window_interval",
            "minimum_number_of_calls",
            "permitted_number_of_calls_in_half_open_state",
        )

    private val booleanAdapter: t_2<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isCircuitBreakerEnabled",
        )

    /**
     * One adapter serves all five Int fields. The name passed is only the first field's.
     */
    private val intAdapter: t_2<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "failureRateThreshold")

    override fun toString(): String = "GeneratedJsonAdapter(CircuitBreakerConfigResp)"

    override fun fromJson(reader: x_2): CircuitBreakerConfigResp {
        // The locals start null so a key never seen can be told from one read. The constructor
        // call below rejects any still null.
        var isCircuitBreakerEnabled: Boolean? = null
        var failureRateThreshold: Int? = null
        var waitDurationInOpenState: Int? = null
        var slidingWindowInterval: Int? = null
        var minimumNumberOfCalls: Int? = null
        var permittedNumberOfCallsInHalfOpenState: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // A null from the value adapter throws at once, naming both the property and
                    // the JSON key.
                    isCircuitBreakerEnabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw f_2.m(
                                "isCircuitBreakerEnabled",
                                "is_circuit_breaker_enabled",
                                reader,
                            )
                }

                1 ->
                    failureRateThreshold =
                        intAdapter.fromJson(reader)
                            ?: throw f_2.m(
                                "failureRateThreshold",
                                "failure_rate_threshold",
                                reader,
                            )

                2 ->
                    waitDurationInOpenState =
                        intAdapter.fromJson(reader)
                            ?: throw f_2.m(
                                "waitDurationInOpenState",
                                "wait_duration_in_open_state",
                                reader,
                            )

                3 ->
                    slidingWindowInterval =
                        intAdapter.fromJson(reader)
                            ?: throw f_2.m(
                                "slidingWindowInterval",
                                "sliding_window_interval",
                                reader,
                            )

                4 ->
                    minimumNumberOfCalls =
                        intAdapter.fromJson(reader)
                            ?: throw f_2.m(
                                "minimumNumberOfCalls",
                                "minimum_number_of_calls",
                                reader,
                            )

                5 ->
                    permittedNumberOfCallsInHalfOpenState =
                        intAdapter.fromJson(reader)
                            ?: throw f_2.m(
                                "permittedNumberOfCallsInHalfOpenState",
                                "permitted_number_of_calls_in_half_open_state",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object throws here, so a partial config is never built.
        return CircuitBreakerConfigResp(
            isCircuitBreakerEnabled =
                isCircuitBreakerEnabled
                    ?: throw f_2.g(
                        "isCircuitBreakerEnabled",
                        "is_circuit_breaker_enabled",
                        reader,
                    ),
            failureRateThreshold =
                failureRateThreshold
                    ?: throw f_2.g("failureRateThreshold", "failure_rate_threshold", reader),
            waitDurationInOpenState =
                waitDurationInOpenState
                    ?: throw f_2.g(
                        "waitDurationInOpenState",
                        "wait_duration_in_open_state",
                        reader,
                    ),
            slidingWindowInterval =
                slidingWindowInterval
                    ?: throw f_2.g("slidingWindowInterval", "sliding_window_interval", reader),
            minimumNumberOfCalls =
                minimumNumberOfCalls
                    ?: throw f_2.g("minimumNumberOfCalls", "minimum_number_of_calls", reader),
            permittedNumberOfCallsInHalfOpenState =
                permittedNumberOfCallsInHalfOpenState
                    ?: throw f_2.g(
                        "permittedNumberOfCallsInHalfOpenState",
                        "permitted_number_of_calls_in_half_open_state",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: d0_2,
        value: CircuitBreakerConfigResp?,
    ) {
        // A null value is rejected instead of being written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six keys are written every time, in options order, so the output holds every key
        // that fromJson requires.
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
