package ru.tinkoff.statist.events.selvotec.application.push

/**
 * The push service named in the selvotec push events; value is what the events carry.
 */
enum class PushService(@get:JvmName("getValue\$selvotec_application_push") val value: String) {
    FIREBASE("firebase"),
    HUAWEI("huawei"),
    RU_STORE("rustore");

    override fun toString(): String = value
}
