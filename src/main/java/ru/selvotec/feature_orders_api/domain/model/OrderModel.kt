/*
 * Holds one order as an immutable, parcelable snapshot with its time window, address, cost, an
 * optional bid and action, and a status. Because the nested types are all Parcelable, a whole
 * order can be put into a Bundle or navigation arguments.
 */
package ru.selvotec.feature_orders_api.domain.model

import android.os.Parcelable
import java.math.BigDecimal
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import ru.selvotec.core.domain.entity.CoordinatesModel
import ru.selvotec.core_domain.model.CostModel

@Parcelize
data class OrderModel(
    val id: String,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
    val fulfillmentConfirmationDateTime: ZonedDateTime?,
    val address: AddressModel,
    val cost: CostModel,
    val bid: BidModel?,
    val profession: String,
    val requirements: String,
    val status: Status,
    val action: ActionModel?,
    val shouldApprovePhoto: Boolean,
) : Parcelable {

    /**
     * Each constant carries a lowercase string value, so a status can be matched from or turned
     * into text.
     */
    enum class Status(val value: String) {
        ASSIGNED("assigned"),
        DONE("done"),
        CANCELED("canceled"),
        FINDING("finding"),
        UNKNOWN("unknown")
    }

    @Parcelize
    data class BidModel(
        val id: String,
        val status: Status,
        val customerComment: String,
        val amountToPay: BigDecimal?
    ) : Parcelable {

        /**
         * Unlike the order's status enum, a bid status is a free value and title pair, so any
         * string fits.
         */
        @Parcelize
        data class Status(
            val value: String,
            val title: String,
        ) : Parcelable
    }

    /**
     * untilDate is nullable, so an action may have no deadline.
     */
    @Parcelize
    data class ActionModel(
        val untilDate: ZonedDateTime?,
    ) : Parcelable

    @Parcelize
    data class AddressModel(
        val city: String,
        val comment: String,
        val coordinates: CoordinatesModel?,
        val flat: String,
        val house: String,
        val houseType: String,
        val street: String,
        val streetWithType: String
    ) : Parcelable
}
