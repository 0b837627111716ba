/*
 * Describes one order as received from the server: its time range as strings, address, cost,
 * status, an optional bid and pending action, and whether photo approval is needed. Nested types
 * hold the sub-objects, each with a generated Moshi adapter.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.CostRes
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class OrderResp(
    @JvmField val id: String,
    @Json(name = "end_at") @JvmField val endAt: String,
    @Json(name = "start_at") @JvmField val startAt: String,
    @Json(name = "can_confirm_fulfillment_at") @JvmField val canConfirmFulfillmentAt: String?,
    @JvmField val address: AddressDto,
    @JvmField val cost: CostRes,
    @JvmField val profession: String?,
    @JvmField val requirements: String?,
    @JvmField val status: StatusRes,
    @JvmField val bid: BidRes?,
    @Json(name = "need_action") @JvmField val action: ActionRes?,
    @Json(name = "is_need_approve_photo") @JvmField val shouldApprovePhoto: Boolean,
) {
    /**
     * Pending action block; its until_date may be null.
     */
    @JsonClass(generateAdapter = true)
    data class ActionRes(
        @Json(name = "until_date") @JvmField val untilDate: String?,
    )

    @JsonClass(generateAdapter = true)
    data class StatusRes(
        @JvmField val title: String,
        @JvmField val value: String,
    )

    /**
     * Bid attached to the order; amount_to_pay is parsed into BigDecimal when present.
     */
    @JsonClass(generateAdapter = true)
    data class BidRes(
        @JvmField val id: String,
        @JvmField val status: StatusRes,
        @Json(name = "customer_comment") @JvmField val customerComment: String?,
        @Json(name = "amount_to_pay") @JvmField val amountToPay: BigDecimal?,
    ) {
        /**
         * Separate from the order's StatusRes: here title may be null while value stays required.
         */
        @JsonClass(generateAdapter = true)
        data class StatusRes(
            @JvmField val title: String?,
            @JvmField val value: String,
        )
    }
}
