/*
 * Converts one delivery order item between JSON and DeliveryOrderItemRes using Moshi. The
 * constructor gets a child adapter from the given Moshi for each field type. fromJson walks the
 * object's keys, hands each one to the child adapter that matches its index in options, and then
 * checks the required fields before it builds the object. toJson writes the same eleven keys back
 * in a fixed order through the same child adapters, so snake_case keys such as pickup_date map to
 * camelCase properties in both directions.
 */
package ru.selvotec.features.main.tabs.orders.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime
import ru.selvotec.features.auth.choosecompany.data.entity.CompaniesRes
import ru.selvotec.features.main.tabs.more.data.entity.Abilities

class DeliveryOrderItemResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryOrderItemRes>() {
    /**
     * Key indices here must match the when branches in fromJson: index 0 is addresses and index 10
     * is abilities. If a name is reordered or inserted without renumbering the branches, values go
     * into the wrong variable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addresses", "pickup_date", "id", "contractor", "cost", "current_address", "next_address", "status", "type", "company", "abilities")

    /**
     * Builds a parameterized List<DeliveryAddressRes> type so that Moshi resolves the element
     * adapter, rather than asking for a raw List.
     */
    private val addressesAdapter: JsonAdapter<List<DeliveryAddressRes>> = moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryAddressRes::class.java), emptySet(), "addresses")

    private val pickupDateAdapter: JsonAdapter<LocalDateTime?>
        = moshi.adapter(LocalDateTime::class.java, emptySet(), "pickupDate")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val contractorAdapter: JsonAdapter<Contractor?>
        = moshi.adapter(Contractor::class.java, emptySet(), "contractor")

    private val costAdapter: JsonAdapter<Cost> = moshi.adapter(Cost::class.java, emptySet(),
        "cost")

    /**
     * current_address and next_address share this adapter. The boxed Integer type lets a JSON null
     * decode to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "currentAddressId")

    private val statusAdapter: JsonAdapter<OrderStatus?> = moshi.adapter(OrderStatus::class.java,
        emptySet(), "status")

    private val typeAdapter: JsonAdapter<OrderTypeRes> = moshi.adapter(OrderTypeRes::class.java, emptySet(),
        "type")

    private val companyAdapter: JsonAdapter<CompaniesRes?> = moshi.adapter(CompaniesRes::class.java,
        emptySet(), "company")

    private val abilitiesAdapter: JsonAdapter<Abilities?> = moshi.adapter(Abilities::class.java,
        emptySet(), "abilities")

    override fun fromJson(reader: JsonReader): DeliveryOrderItemRes {
        reader.beginObject()

        // Every field starts as null, so after the loop a null means the key was absent or held an
        // allowed null. A key seen twice keeps its last value.
        var addresses: List<DeliveryAddressRes>? = null
        var pickupDate: LocalDateTime? = null
        var id: Long? = null
        var contractor: Contractor? = null
        var cost: Cost? = null
        var currentAddress: Int? = null
        var nextAddress: Int? = null
        var status: OrderStatus? = null
        var type: OrderTypeRes? = null
        var company: CompaniesRes? = null
        var abilities: Abilities? = null
        while (reader.hasNext()) {
            // selectName returns the matched key's index in options, or -1 for an unknown key. For
            // an unknown key both the name and its whole value are skipped, so extra fields are
            // ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields reject an explicit JSON null at once. For example, "addresses":
                // null throws a JsonDataException naming addresses before the loop finishes.
                0 -> addresses = addressesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "addresses",
                    "addresses", reader
                )

                // Optional fields keep whatever the adapter returns, null included, and stay null
                // when their key is absent.
                1 -> pickupDate = pickupDateAdapter.fromJson(reader)
                2 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                3 -> contractor = contractorAdapter.fromJson(reader)
                4 -> cost = costAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cost", "cost", reader
                )

                5 -> currentAddress = nullableIntAdapter.fromJson(reader)
                6 -> nextAddress = nullableIntAdapter.fromJson(reader)
                7 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader
                )

                8 -> type = typeAdapter.fromJson(reader)
                9 -> company = companyAdapter.fromJson(reader)
                10 -> abilities = abilitiesAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a required key counts wherever it appears in
        // the object. For example, {"id": 1} fails here on addresses first, because the checks run
        // in this order.
        if (addresses == null) throw Util.missingProperty("addresses", "addresses", reader)
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (cost == null) throw Util.missingProperty("cost", "cost", reader)
        if (status == null) throw Util.missingProperty("status", "status", reader)

        return DeliveryOrderItemRes(
            addresses, pickupDate, id, contractor, cost, currentAddress, nextAddress, status, type, company, abilities
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryOrderItemRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all eleven keys in this fixed order. Null properties are still passed to their
        // adapters rather than skipped.
        writer.beginObject()
        writer.name("addresses")
        addressesAdapter.toJson(writer, value_.addresses)
        writer.name("pickup_date")
        pickupDateAdapter.toJson(writer, value_.pickupDate)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("contractor")
        contractorAdapter.toJson(writer, value_.contractor)
        writer.name("cost")
        costAdapter.toJson(writer, value_.cost)
        writer.name("current_address")
        nullableIntAdapter.toJson(writer, value_.currentAddressId)
        writer.name("next_address")
        nullableIntAdapter.toJson(writer, value_.nextAddressId)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("company")
        companyAdapter.toJson(writer, value_.company)
        writer.name("abilities")
        abilitiesAdapter.toJson(writer, value_.abilities)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeliveryOrderItemRes)"
    }
}
