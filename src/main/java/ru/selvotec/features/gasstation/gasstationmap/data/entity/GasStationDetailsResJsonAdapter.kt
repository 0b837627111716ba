/*
 * Converts GasStationDetailsRes to and from JSON with Moshi. fromJson walks the object's keys
 * once, passes each known key's value to a delegate adapter for its type, and keeps the result in
 * a nullable local. The object is built only after the JSON object closes. Unknown keys are
 * skipped, an explicit JSON null in any field throws, and a field never seen throws as missing.
 * toJson writes the same eight keys in a fixed order. Delegates are looked up once, from the Moshi
 * instance, at construction and reused on every call.
 */
package ru.selvotec.features.gasstation.gasstationmap.data.entity

import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class GasStationDetailsResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GasStationDetailsRes>() {
    /**
     * Key positions here must match the when branches in fromJson. selectName returns a key's
     * index (for example, fuel_types gives 6) and returns -1 for any key not listed.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("id", "name", "brand", "address", "latitude", "longitude",
            "fuel_types", "pumps")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            kotlin.collections.emptySet(), "id")

    /**
     * One delegate serves name, brand and address, because all three are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "name")

    /**
     * Also used for longitude, so both coordinates are read and written the same way.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            kotlin.collections.emptySet(), "latitude")

    // Parameterized type List<FuelTypeRes>
    private val fuelTypesAdapter: JsonAdapter<List<FuelTypeRes>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FuelTypeRes::class.java),
            kotlin.collections.emptySet(), "fuelTypes")

    // Parameterized type List<GasStationPumpDto>
    private val pumpsAdapter: JsonAdapter<List<GasStationPumpDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GasStationPumpDto::class.java),
            kotlin.collections.emptySet(), "pumps")

    override fun toString(): String = "GeneratedJsonAdapter(GasStationDetailsRes)"

    override fun fromJson(reader: JsonReader): GasStationDetailsRes {
        // Each local stays null until its key is read. A repeated key overwrites the earlier
        // value, so the last occurrence wins.
        var id: Long? = null
        var name: String? = null
        var brand: String? = null
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var fuelTypes: List<FuelTypeRes>? = null
        var pumps: List<GasStationPumpDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value must be consumed. Otherwise the next selectName
                    // would read the unknown value as if it were a key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null fails here, before the object ends, using
                // the reader's current path. This is separate from the missing-key check below.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand",
                        "brand", reader)
                3 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "address", reader)
                4 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                        "latitude", reader)
                5 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                        "longitude", reader)
                6 -> fuelTypes = fuelTypesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fuelTypes",
                        "fuel_types", reader)
                7 -> pumps = pumpsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pumps", "pumps", reader)
            }
        }
        reader.endObject()
        // The null checks run in argument order. If both id and pumps are absent, the error names
        // id.
        return GasStationDetailsRes(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader),
                latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                fuelTypes = fuelTypes ?: throw Util.missingProperty("fuelTypes", "fuel_types", reader),
                pumps = pumps ?: throw Util.missingProperty("pumps", "pumps", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GasStationDetailsRes?) {
        // The contract is non-null. Writing null requires wrapping the adapter in nullSafe(), as
        // the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        // The property fuelTypes is written under the JSON key fuel_types, the same key matched at
        // option index 6, so the output reads back through fromJson.
        writer.name("fuel_types")
        fuelTypesAdapter.toJson(writer, value.fuelTypes)
        writer.name("pumps")
        pumpsAdapter.toJson(writer, value.pumps)
        writer.endObject()
    }
}
