/*
 * Response body holding the order id string read from the JSON key order_id.
 */
package ru.selvotec.feature_acquiring_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcquiringInitPaymentResp(
    @Json(name = "order_id") val orderId: String
)
