/*
 * Groups two optional dictionaries, receipt cancellation reasons and SBP banks, each read from its
 * own JSON key.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DictionariesResp(
    @Json(name = "cancel_receipt_reasons")
    val reasons: DictionaryResp?,

    @Json(name = "sbp_banks")
    val banks: DictionaryResp?,
)
