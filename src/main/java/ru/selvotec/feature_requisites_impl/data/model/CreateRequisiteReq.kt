/*
 * Describes the body sent to create a requisite. isDefault and typeId have no defaults, while the
 * other nine properties default to null so callers set only the ones they need. The @Json names
 * map properties to wire keys; for example, tin is sent as inn, and card nests a single uuid in
 * its own object.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateRequisiteReq(
    @Json(name = "is_default")
    val isDefault: Boolean?,
    @Json(name = "type_id")
    val typeId: Int?,
    val name: String? = null,
    @Json(name = "account_number")
    val accountNumber: String? = null,
    val bik: String? = null,
    @Json(name = "inn")
    val tin: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "middle_name")
    val middleName: String? = null,
    @Json(name = "sbp_bank_id")
    val sbpBankId: String? = null,
    val card: CardReq? = null,
) {

    @JsonClass(generateAdapter = true)
    data class CardReq(
        val uuid: String
    )
}
