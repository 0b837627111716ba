package ru.tinkoff.statist.events.jumptaxi.network.requests

/**
 * The connection of a request as the jumptaxi network events report it; value is what they carry.
 */
enum class ConnectionType(@get:JvmName("getValue\$jumptaxi_network_requests") internal val value: String) {
    WLAN("wlan"),
    CELLULAR("cellular"),
    OTHER("other"),
    UNDEFINED("undefined");

    override fun toString(): String = value
}
