/*
 * Response body wrapping one required StatusRes under the JSON key status.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageRes(
    val status: StatusRes
)
