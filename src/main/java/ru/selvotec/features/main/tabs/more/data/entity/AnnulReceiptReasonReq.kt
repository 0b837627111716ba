/*
 * Request body carrying a single required reason code, sent under the JSON key reason_code.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AnnulReceiptReasonReq(
    @Json(name = "reason_code")
    val reasonCode: String
)
