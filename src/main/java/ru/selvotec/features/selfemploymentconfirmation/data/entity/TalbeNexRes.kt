/*
 * Response body combining four required nested objects under the keys messages, sync, changes and
 * abilities.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TalbeNexRes(
    val messages: MessageRes,
    val sync: SyncRes,
    val changes: ChangesRes,
    val abilities: AbilitiesRes,
)
