/*
 * Moshi model for the dictionaries response; each dictionary is null when its key is absent.
 */
package ru.selvotec.features.main.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DictionariesRes(
    @Json(name = "cancel_receipt_reasons") val reasons: DictionaryItem?,
    @Json(name = "sbp_banks") val banks: DictionaryItem?,
)
