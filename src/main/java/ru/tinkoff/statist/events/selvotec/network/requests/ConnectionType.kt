/*
 * Network connection kinds; toString returns the lowercase value, and JvmName renames the internal
 * getter seen by JVM callers.
 */
package ru.tinkoff.statist.events.selvotec.network.requests

enum class ConnectionType(@get:JvmName("getValue\$selvotec_network_requests") internal val value: String) {
    WLAN("wlan"),
    CELLULAR("cellular"),
    OTHER("other"),
    UNDEFINED("undefined");

    override fun toString(): String = "$value"
}
