/*
 * Converts DeliveryAddressRes.Address.Coordinates to and from a JSON object holding the two
 * required numbers lat and lon. Both keys share one Double adapter from Moshi, and fromJson
 * rejects a JSON null or a missing key for either one. toJson writes lat and then lon.
 */
package ru.selvotec.features.main.tabs.orders.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryAddressRes_Address_CoordinatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryAddressRes.Address.Coordinates>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")

  /**
   * Requested as the primitive double type and shared by lat and lon, so neither field can hold
   * null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "lat")

  override fun fromJson(reader: JsonReader): DeliveryAddressRes.Address.Coordinates {
    var lat: Double? = null
    var lon: Double? = null
    reader.beginObject()
    // The keys may come in any order; {"lon":2.5,"lat":1.0} yields lat 1.0 and lon 2.5.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        1 -> lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lon", "lon", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Even if only one coordinate is present, the object is rejected with Util.missingProperty
    // naming the absent key.
    return DeliveryAddressRes.Address.Coordinates(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lon = lon ?: throw Util.missingProperty("lon", "lon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryAddressRes.Address.Coordinates?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null value throws before any output is written, so no partial object is emitted.
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lon")
    doubleAdapter.toJson(writer, value_.lon)
    writer.endObject()
  }

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("DeliveryAddressRes.Address.Coordinates").append(')')
      }
}
