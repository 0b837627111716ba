/*
 * Request body holding an optional Long id under the JSON key id, with DataWithErrorCode as its
 * base class.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestData(
    @Json(name = "id")
    val id: Long?
) : DataWithErrorCode()
