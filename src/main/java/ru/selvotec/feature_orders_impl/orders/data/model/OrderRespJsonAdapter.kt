/*
 * Converts OrderResp to and from JSON with Moshi. The constructor fetches one adapter per distinct
 * field type. fromJson scans keys in any order, maps each through options to a slot index, decodes
 * into a local variable and builds OrderResp once the object closes. Required fields throw when
 * their key holds null or is absent, while the five nullable fields keep null in both cases.
 * toJson writes all twelve keys in a fixed order, passing nullable values to their adapters
 * unchanged.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.CostRes

class OrderRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderResp>() {
    /**
     * Position in this list is the index returned by selectName, so id is 0 and
     * is_need_approve_photo is 11. Reordering it without renumbering the when branches would route
     * values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "end_at",
            "start_at",
            "can_confirm_fulfillment_at",
            "address",
            "cost",
            "profession",
            "requirements",
            "status",
            "bid",
            "need_action",
            "is_need_approve_photo",
        )

    /**
     * Shared by the three required strings id, end_at and start_at.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by the nullable strings can_confirm_fulfillment_at, profession and requirements.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "canConfirmFulfillmentAt")

    private val addressAdapter: JsonAdapter<AddressDto> =
        moshi.adapter(AddressDto::class.java, emptySet(), "address")

    private val costAdapter: JsonAdapter<CostRes> =
        moshi.adapter(CostRes::class.java, emptySet(), "cost")

    private val statusAdapter: JsonAdapter<OrderResp.StatusRes> =
        moshi.adapter(OrderResp.StatusRes::class.java, emptySet(), "status")

    private val bidAdapter: JsonAdapter<OrderResp.BidRes> =
        moshi.adapter(OrderResp.BidRes::class.java, emptySet(), "bid")

    private val actionAdapter: JsonAdapter<OrderResp.ActionRes> =
        moshi.adapter(OrderResp.ActionRes::class.java, emptySet(), "action")

    /**
     * Looked up with the primitive boolean class, since is_need_approve_photo maps to a non-null
     * Boolean.
     */
    private val shouldApprovePhotoAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "shouldApprovePhoto")

    override fun toString(): String = "GeneratedJsonAdapter(OrderResp)"

    /**
     * Each local starts null, meaning not yet seen. A null after the loop is what separates an
     * absent required key from a present one.
     */
    override fun fromJson(reader: JsonReader): OrderResp {
        var id: String? = null
        var endAt: String? = null
        var startAt: String? = null
        var canConfirmFulfillmentAt: String? = null
        var address: AddressDto? = null
        var cost: CostRes? = null
        var profession: String? = null
        var requirements: String? = null
        var status: OrderResp.StatusRes? = null
        var bid: OrderResp.BidRes? = null
        var action: OrderResp.ActionRes? = null
        var shouldApprovePhoto: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required strings throw unexpectedNull as soon as a JSON null is read; for
                // example, a null id fails here before any later keys are read.
                0 ->
                    id =
                        idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 ->
                    endAt =
                        idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt", "end_at", reader)
                2 ->
                    startAt =
                        idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt", "start_at", reader)
                // Nullable fields accept JSON null directly, and a missing key leaves them null
                // too, so both cases end the same.
                3 ->
                    canConfirmFulfillmentAt = nullableStringAdapter.fromJson(reader)
                4 ->
                    address =
                        addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                5 ->
                    cost =
                        costAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost", "cost", reader)
                6 -> profession = nullableStringAdapter.fromJson(reader)
                7 -> requirements = nullableStringAdapter.fromJson(reader)
                8 ->
                    status =
                        statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // bid and need_action may be null or absent; either way the order is built without
                // them.
                9 -> bid = bidAdapter.fromJson(reader)
                10 -> action = actionAdapter.fromJson(reader)
                11 ->
                    shouldApprovePhoto =
                        shouldApprovePhotoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "shouldApprovePhoto",
                                "is_need_approve_photo",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Constructed only after endObject. The first required variable still null, in argument
        // order, decides which missingProperty is thrown; for example, a body lacking both id and
        // cost reports id.
        return OrderResp(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            endAt = endAt ?: throw Util.missingProperty("endAt", "end_at", reader),
            startAt = startAt ?: throw Util.missingProperty("startAt", "start_at", reader),
            canConfirmFulfillmentAt = canConfirmFulfillmentAt,
            address = address ?: throw Util.missingProperty("address", "address", reader),
            cost = cost ?: throw Util.missingProperty("cost", "cost", reader),
            profession = profession,
            requirements = requirements,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            bid = bid,
            action = action,
            shouldApprovePhoto =
                shouldApprovePhoto
                    ?: throw Util.missingProperty(
                        "shouldApprovePhoto",
                        "is_need_approve_photo",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OrderResp?,
    ): Unit {
        // Null input is rejected before beginObject, so nothing is written for it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("end_at")
        idAdapter.toJson(writer, value_.endAt)
        writer.name("start_at")
        idAdapter.toJson(writer, value_.startAt)
        // Nullable values go to their adapters even when null; whether the key then appears
        // depends on how the writer handles nulls.
        writer.name("can_confirm_fulfillment_at")
        nullableStringAdapter.toJson(writer, value_.canConfirmFulfillmentAt)
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("cost")
        costAdapter.toJson(writer, value_.cost)
        writer.name("profession")
        nullableStringAdapter.toJson(writer, value_.profession)
        writer.name("requirements")
        nullableStringAdapter.toJson(writer, value_.requirements)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("bid")
        bidAdapter.toJson(writer, value_.bid)
        // Written under need_action, the JSON name, not the Kotlin property action, so the output
        // round-trips through fromJson.
        writer.name("need_action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("is_need_approve_photo")
        shouldApprovePhotoAdapter.toJson(writer, value_.shouldApprovePhoto)
        writer.endObject()
    }
}
