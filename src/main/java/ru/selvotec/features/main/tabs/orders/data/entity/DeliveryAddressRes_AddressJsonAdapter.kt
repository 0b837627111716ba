/*
 * Converts DeliveryAddressRes.Address to and from a JSON object with the keys comment,
 * coordinates, house and street. fromJson gathers values in any order, passes coordinates to a
 * nested adapter from Moshi, and checks required keys after endObject. toJson writes the four keys
 * in a fixed order, and only comment may be null or missing.
 */
package ru.selvotec.features.main.tabs.orders.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryAddressRes_AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryAddressRes.Address>() {
  /**
   * The index order comment, coordinates, house, street must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comment", "coordinates", "house",
      "street")

  private val commentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  private val coordinatesAdapter: JsonAdapter<DeliveryAddressRes.Address.Coordinates> =
      moshi.adapter(DeliveryAddressRes.Address.Coordinates::class.java, emptySet(), "coordinates")

  /**
   * One non-null String adapter serves both house and street.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "house")

  /**
   * The last value wins if a key repeats, and unknown keys are skipped with their whole value.
   */
  override fun fromJson(reader: JsonReader): DeliveryAddressRes.Address {
    var comment: String? = null
    var coordinates: DeliveryAddressRes.Address.Coordinates? = null
    var house: String? = null
    var street: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> comment = commentAdapter.fromJson(reader)
        // A null coordinates value throws here, while an absent one throws later at construction.
        1 -> coordinates =
            coordinatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates",
                "coordinates", reader)
        2 -> house = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("house", "house",
            reader)
        3 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"house":"1","street":"A"} passes the loop but fails here because coordinates
    // is missing.
    return DeliveryAddressRes.Address(
        comment = comment,
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
        house = house ?: throw Util.missingProperty("house", "house", reader),
        street = street ?: throw Util.missingProperty("street", "street", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryAddressRes.Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // comment is written even when null, ahead of the three required fields.
    writer.beginObject()
    writer.name("comment")
    commentAdapter.toJson(writer, value_.comment)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value_.coordinates)
    writer.name("house")
    stringAdapter.toJson(writer, value_.house)
    writer.name("street")
    stringAdapter.toJson(writer, value_.street)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DeliveryAddressRes.Address").append(')') }
}
