/*
 * Request body for adding a payment requisite, sent by Moshi under snake_case keys: name and
 * account number are required, type id is nullable with no default, and the six remaining fields
 * default to null.
 */
package ru.selvotec.features.addrequisite.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddRequisiteReq(
    @Json(name = "name") val name: String,
    @Json(name = "type_id") val typeId: Int?,
    @Json(name = "account_number") val accountNumber: String,
    @Json(name = "bik") val bik: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "inn") val inn: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "middle_name") val middleName: String? = null,
    @Json(name = "sbp_bank_id") val sbpBankId: String? = null
)
