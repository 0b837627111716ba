/*
 * Wraps one non-null ApiError under the JSON key error.
 */
package ru.selvotec.core.data.api.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorWrapper(
    @Json(name = "error") val error: ApiError,
)
