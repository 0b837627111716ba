/*
 * Balance payload. The JSON key "value" maps to balance, and messages is the only required field,
 * so the other three may be null.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import ru.selvotec.feature_balances_api.data.model.BalanceResp

@JsonClass(generateAdapter = true)
data class BalanceDataResp(
        @Json(name = "value")
        val balance: BigDecimal?,
        val permissions: BalanceResp.PermissionsResp?,
        val messages: MessagesResp,
        val description: String?
)
