/*
 * Response body with a nullable id plus DataWithErrorCode's error code, message and status.
 */
package ru.selvotec.features.main.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.DataWithErrorCode

@JsonClass(generateAdapter = true)
data class RequestData(
    @Json(name = "id")
    val id: Long?
) : DataWithErrorCode()
