/*
 * Lists the network connection kinds: WLAN, CELLULAR, OTHER and UNKNOWN.
 */
package ru.selvotec.core.data.entity

enum class NetworkConnectionType {
    WLAN, CELLULAR, OTHER, UNKNOWN
}
