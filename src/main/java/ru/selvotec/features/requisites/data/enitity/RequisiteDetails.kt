/*
 * Holds a payee's bank details as read from JSON: account number, bik, inn, three name parts, bank
 * name and sbp bank id, each nullable so an absent or null key leaves it null.
 */
package ru.selvotec.features.requisites.data.enitity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequisiteDetails(
    @Json(name = "account_number") val accountNumber: String?,
    @Json(name = "bik") val bik: String?,
    @Json(name = "inn") val inn: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "middle_name") val middleName: String?,
    @Json(name = "bank_name") val bankName :String?,
    @Json(name = "sbp_bank_id") val sbpBankId :String?
)
