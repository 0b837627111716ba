/*
 * Moshi model of one balance as it comes over JSON. id, icon and messages must be present;
 * everything else may be null.
 */
package ru.selvotec.feature_balances_api.data.model

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.IconResp

/**
 * The JSON keys value and frozen map to balance and frozenBalance.
 */
@JsonClass(generateAdapter = true)
data class BalanceResp(
    val id: Long,
    val icon: IconResp,
    val title: String?,
    val description: String?,
    @Json(name = "value") val balance: BigDecimal?,
    @Json(name = "frozen") val frozenBalance: BigDecimal?,
    val permissions: PermissionsResp?,
    val messages: MessagesResp
) {
    /**
     * Once this object is present, all three flags are required.
     */
    @JsonClass(generateAdapter = true)
    data class PermissionsResp(
        val deposit: Boolean,
        val withdraw: Boolean,
        val transfer: Boolean
    )

    /**
     * Each of the three messages is optional.
     */
    @JsonClass(generateAdapter = true)
    data class MessagesResp(
        val deposit: MessageResp?,
        val withdraw: MessageResp?,
        val transfer: MessageResp?
    ) {
        @JsonClass(generateAdapter = true)
        data class MessageResp(
            val title: String,
            val description: String
        )
    }
}
