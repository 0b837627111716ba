package ru.tinkoff.statist.events.selvotec.application.performance.spec.enums

/**
 * The appType user property of the selvotec performance project; value is what the property carries.
 */
enum class AppType(@get:JvmName("getValue\$selvotec_application_performance") val value: String) {
    BRAND("brand"),
    STOCK("stock");

    override fun toString(): String = value
}
