package ru.selvotec.feature_orders_impl.orders.data.model

import md.Json
import md.JsonClass
import ru.selvotec.core.data.entity.CostRes
import java.math.BigDecimal

/**
 * Times stay as the raw JSON strings and are not parsed here. Nullable fields may be absent or
 * null; all others are required.
 */
@JsonClass(generateAdapter = true)
data class OrderResp(
    val id: String,
    @Json(name = "end_at") val endAt: String,
    @Json(name = "start_at") val startAt: String,
    @Json(name = "can_confirm_fulfillment_at") val canConfirmFulfillmentAt: String?,
    val address: AddressDto,
    val cost: CostRes,
    val profession: String?,
    val requirements: String?,
    val status: StatusRes,
    val bid: BidRes?,
    @Json(name = "need_action") val action: ActionRes?,
    @Json(name = "is_need_approve_photo") val shouldApprovePhoto: Boolean,
) {
    @JsonClass(generateAdapter = true)
    data class ActionRes(
        @Json(name = "until_date") val untilDate: String?,
    )

    @JsonClass(generateAdapter = true)
    data class StatusRes(
        val title: String,
        val value: String,
    )

    @JsonClass(generateAdapter = true)
    data class BidRes(
        val id: String,
        val status: StatusRes,
        @Json(name = "customer_comment") val customerComment: String?,
        @Json(name = "amount_to_pay") val amountToPay: BigDecimal?,
    ) {
        /**
         * Unlike the outer StatusRes, title may be null here.
         */
        @JsonClass(generateAdapter = true)
        data class StatusRes(
            val title: String?,
            val value: String,
        )
    }
}
