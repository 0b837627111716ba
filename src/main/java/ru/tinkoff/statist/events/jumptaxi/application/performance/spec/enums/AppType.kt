package ru.tinkoff.statist.events.jumptaxi.application.performance.spec.enums

/**
 * The appType user property of the jumptaxi performance project; value is what the property carries.
 */
enum class AppType(@get:JvmName("getValue\$jumptaxi_application_performance") val value: String) {
    BRAND("brand"),
    STOCK("stock");

    override fun toString(): String = value
}
