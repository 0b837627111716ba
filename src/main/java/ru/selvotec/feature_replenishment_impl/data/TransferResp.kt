/*
 * Transfer response body holding a single message string, read through a Moshi adapter.
 */
package ru.selvotec.feature_replenishment_impl.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TransferResp(
    val message: String
)
