/*
 * Converts RefuelOrderHistory to and from JSON with Moshi under the snake_case keys such as
 * cost_per_liter, created_at, fuel_type, gas_station and pump_name. Every property is required:
 * fromJson collects values into nullable locals while scanning the object, and it throws as soon
 * as a present key holds null. After the object closes, it throws for any key that never appeared.
 * Adapters are obtained once in the constructor and shared by fields of the same type, and nested
 * FuelType and GasStation values go to whatever adapters Moshi supplies for those classes.
 */
package ru.selvotec.features.gasstation.gasstationmap.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class RefuelOrderHistoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefuelOrderHistory>() {
    /**
     * The indices 0 to 8 that selectName returns follow this order, and the when branches in
     * fromJson rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cost", "cost_per_liter",
        "created_at", "fuel_type", "gas_station", "id", "pump_name", "status", "volume")

    /**
     * Primitive double adapter, shared by cost, costPerLiter and volume.
     */
    private val costAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!,
            setOf(), "cost")

    /**
     * One String adapter reads and writes createdAt, pumpName and status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            setOf(), "createdAt")

    private val fuelTypeAdapter: JsonAdapter<FuelType> =
        moshi.adapter<FuelType>(FuelType::class.java, setOf(), "fuelType")

    private val gasStationAdapter: JsonAdapter<GasStation> =
        moshi.adapter<GasStation>(GasStation::class.java, setOf(), "gasStation")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            setOf(), "id")

    override fun fromJson(reader: JsonReader): RefuelOrderHistory? {
        reader.beginObject()
        var cost: Double? = null
        var costPerLiter: Double? = null
        var createdAt: String? = null
        var fuelType: FuelType? = null
        var gasStation: GasStation? = null
        var id: Int? = null
        var pumpName: String? = null
        var status: String? = null
        var volume: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result becomes a JsonDataException naming both the Kotlin property
                    // and the JSON key at the reader's current path.
                    cost = costAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost", "cost",
                            reader)
                }
                1 -> {
                    costPerLiter = costAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("costPerLiter", "cost_per_liter", reader)
                }
                2 -> {
                    createdAt = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("createdAt", "created_at", reader)
                }
                3 -> {
                    fuelType = fuelTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("fuelType", "fuel_type", reader)
                }
                4 -> {
                    gasStation = gasStationAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gasStation", "gas_station", reader)
                }
                5 -> id = idAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)

                6 -> {
                    pumpName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pumpName", "pump_name", reader)
                }
                7 -> {
                    status = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)
                }
                8 -> {
                    volume = costAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("volume", "volume", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are discarded together with their values, so extra fields in
                    // the input never stop parsing; skipName is required first because selectName
                    // leaves an unmatched name unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the whole object has been read. Arguments are
        // evaluated in order, so if both created_at and volume are absent, the error names
        // created_at.
        return RefuelOrderHistory(
            cost = cost ?:
            throw Util.missingProperty("cost", "cost", reader),
            costPerLiter = costPerLiter ?:
            throw Util.missingProperty("costPerLiter", "cost_per_liter", reader),
            createdAt = createdAt ?:
            throw Util.missingProperty("createdAt", "created_at", reader),
            fuelType = fuelType ?:
            throw Util.missingProperty("fuelType", "fuel_type", reader),
            gasStation = gasStation ?:
            throw Util.missingProperty("gasStation", "gas_station", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            pumpName = pumpName ?:
            throw Util.missingProperty("pumpName", "pump_name", reader),
            status = status ?:
            throw Util.missingProperty("status", "status", reader),
            volume = volume ?:
            throw Util.missingProperty("volume", "volume", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefuelOrderHistory?) {
        // The object itself must not be null here, although its fields are all non-null by type.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, each through the adapter used to
        // read it.
        writer.beginObject()
        writer.name("cost")
        costAdapter.toJson(writer, value_.cost)
        writer.name("cost_per_liter")
        costAdapter.toJson(writer, value_.costPerLiter)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("fuel_type")
        fuelTypeAdapter.toJson(writer, value_.fuelType)
        writer.name("gas_station")
        gasStationAdapter.toJson(writer, value_.gasStation)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("pump_name")
        stringAdapter.toJson(writer, value_.pumpName)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("volume")
        costAdapter.toJson(writer, value_.volume)
        writer.endObject()
    }

    /**
     * 50 is only the builder's initial capacity; the resulting text names RefuelOrderHistory.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("RefuelOrderHistory").append(')') }
}
