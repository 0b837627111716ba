package ru.selvotec.core.data.entity

import md.Json
import md.JsonClass

/**
 * id may be absent or null. It is read and written under the key id.
 */
@JsonClass(generateAdapter = true)
data class RequestData(
    @Json(name = "id")
    val id: Long?
) : DataWithErrorCode()
