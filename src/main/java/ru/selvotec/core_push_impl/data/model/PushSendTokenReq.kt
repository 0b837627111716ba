package ru.selvotec.core_push_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The request is serialized as a single required "token" field. Public, as the push API (pushapi.PushApi)
 * that the wiring reaches takes it.
 */
@JsonClass(generateAdapter = true)
class PushSendTokenReq(
    @Json(name = "token")
    val token: String
)
