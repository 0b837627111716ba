/*
 * Reads and writes GasStationRes objects as JSON with Moshi, mapping the key discount_percent to
 * the discountPercent property and every other key to the property of the same name. The
 * constructor looks up one Moshi adapter per value type once, and fromJson and toJson reuse it for
 * each field of that type. Every field is read as optional, so a missing key leaves its value null
 * instead of failing, and an unknown key is discarded.
 */
package ru.selvotec.features.gasstation.gasstationmap.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GasStationResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GasStationRes>() {
    /**
     * The order of these keys fixes the indices that selectName returns in fromJson, so adding or
     * moving a key here must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "brand",
        "address", "latitude", "longitude", "discount_percent")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaObjectType,
            setOf(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            setOf(), "name")

    /**
     * Boxed Double, so a JSON null reads as null; the same adapter also serves longitude, as
     * nameAdapter also serves brand and address.
     */
    private val latitudeAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaObjectType,
            setOf(), "latitude")

    private val discountPercentAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaObjectType,
            setOf(), "discountPercent")

    override fun fromJson(reader: JsonReader): GasStationRes? {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var brand: String? = null
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var discountPercent: Int? = null
        while (reader.hasNext()) {
            // For example {"id":5,"x":1,"name":"A"} gives index 0, then -1 for the unknown x, then
            // 1, and every other field stays null; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                1 -> name = nameAdapter.fromJson(reader)
                2 -> brand = nameAdapter.fromJson(reader)
                3 -> address = nameAdapter.fromJson(reader)
                4 -> latitude = latitudeAdapter.fromJson(reader)
                5 -> longitude = latitudeAdapter.fromJson(reader)
                6 -> discountPercent = discountPercentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because selectName does not consume a name it cannot
                    // match; skipValue then drops the whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is checked for presence, so any key absent from the input reaches the
        // constructor as null.
        return GasStationRes(
            id = id,
            name = name,
            brand = brand,
            address = address,
            latitude = latitude,
            longitude = longitude,
            discountPercent = discountPercent
        )
    }

    /**
     * A null object is refused rather than written; the keys are written in a fixed order, each
     * through the adapter used to read it.
     */
    override fun toJson(writer: JsonWriter, value_: GasStationRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("brand")
        nameAdapter.toJson(writer, value_.brand)
        writer.name("address")
        nameAdapter.toJson(writer, value_.address)
        writer.name("latitude")
        latitudeAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        latitudeAdapter.toJson(writer, value_.longitude)
        writer.name("discount_percent")
        discountPercentAdapter.toJson(writer, value_.discountPercent)
        writer.endObject()
    }

    /**
     * 47 is only the initial capacity of the builder; the resulting text names GasStationRes.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("GasStationRes").append(')') }
}
