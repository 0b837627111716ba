/*
 * Moshi-serialized request body that wraps a single phone string under the JSON key "phone".
 */
package ru.selvotec.features.auth.login.data.entity.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PhoneNumberReq(
    @Json(name="phone") val phone: String,
)
