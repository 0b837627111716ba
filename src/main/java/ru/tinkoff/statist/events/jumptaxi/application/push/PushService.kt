package ru.tinkoff.statist.events.jumptaxi.application.push

/**
 * The push service named in the jumptaxi push events; value is what the events carry.
 */
enum class PushService(@get:JvmName("getValue\$jumptaxi_application_push") val value: String) {
    FIREBASE("firebase"),
    HUAWEI("huawei"),
    RU_STORE("rustore");

    override fun toString(): String = value
}
