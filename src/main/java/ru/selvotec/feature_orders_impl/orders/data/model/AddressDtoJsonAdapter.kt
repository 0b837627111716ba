/*
 * Reads and writes AddressDto as a JSON object with Moshi. fromJson walks the object's keys once
 * and matches each against the options table by index. String values go to one shared nullable
 * String adapter, the coordinates value goes to the CoordinatesDto adapter taken from the same
 * Moshi instance, and unknown keys are skipped. toJson writes the eight keys in one fixed order,
 * each through the same two adapters.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressDtoJsonAdapter(moshi: Moshi): JsonAdapter<AddressDto>() {
    /**
     * Key order here fixes the indices selectName returns, so the branches in fromJson must keep
     * matching positions 0 through 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "comment", "coordinates", "flat", "houseType", "house", "street",
        "street_with_type")

    /**
     * One String adapter, typed as nullable, serves all seven string properties, so a JSON null
     * for any of them is kept as null rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "city")
    private val coordinatesDtoAdapter: JsonAdapter<AddressDto.CoordinatesDto?> = moshi.adapter(AddressDto.CoordinatesDto::class.java, emptySet(),
        "coordinates")

    /**
     * A key that appears twice keeps its last value, and a key never seen leaves its property
     * null, so an empty object {} yields an AddressDto whose fields are all null.
     */
    override fun fromJson(reader: JsonReader): AddressDto? {
        reader.beginObject()
        var city: String? = null
        var comment: String? = null
        var coordinates: AddressDto.CoordinatesDto? = null
        var flat: String? = null
        var houseType: String? = null
        var house: String? = null
        var street: String? = null
        var streetWithType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> city = stringAdapter.fromJson(reader)
                1 -> comment = stringAdapter.fromJson(reader)
                2 -> coordinates = coordinatesDtoAdapter.fromJson(reader)
                3 -> flat = stringAdapter.fromJson(reader)
                4 -> houseType = stringAdapter.fromJson(reader)
                5 -> house = stringAdapter.fromJson(reader)
                6 -> street = stringAdapter.fromJson(reader)
                7 -> {
                    streetWithType = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unmatched keys are consumed together with their values so the loop can
                    // advance; a key such as id is dropped this way.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must pair with beginObject so the reader ends positioned after this object's closing
        // brace for whatever reads next.
        reader.endObject()
        return AddressDto(
            city = city,
            comment = comment,
            coordinates = coordinates,
            flat = flat,
            houseType = houseType,
            house = house,
            street = street,
            streetWithType = streetWithType
        )
    }

    /**
     * A null AddressDto throws instead of writing JSON null; the adapter must be wrapped with
     * nullSafe to accept it.
     */
    override fun toJson(writer: JsonWriter, value: AddressDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("coordinates")
        coordinatesDtoAdapter.toJson(writer, value.coordinates)
        writer.name("flat")
        stringAdapter.toJson(writer, value.flat)
        writer.name("houseType")
        stringAdapter.toJson(writer, value.houseType)
        writer.name("house")
        stringAdapter.toJson(writer, value.house)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("street_with_type")
        stringAdapter.toJson(writer, value.streetWithType)
        writer.endObject()
    }

    /**
     * The capacity 32 only presizes the builder; the resulting label plays no part in reading or
     * writing JSON.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AddressDto").append(')')
    }
}
