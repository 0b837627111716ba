/*
 * Status kinds, each carrying a lowercase wire name string.
 */
package ru.selvotec.features.selfemploymentconfirmation.domain.entity

internal enum class StatusType(val networkName: String) {
    INFO("info"),
    ERROR("error"),
    SUCCESS("success");

    companion object
}
