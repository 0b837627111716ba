/*
 * Holds a nullable binding_id value; errorCode, message and status come from DataWithErrorCode.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxData(
    @Json(name = "binding_id")
    val bindingId: Long?,
) : DataWithErrorCode()
