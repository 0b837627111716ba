/*
 * Response body with one required message string under the JSON key message.
 */
package ru.selvotec.feature_acquiring_impl.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcquiringNotificationResp(
    val message: String
)
