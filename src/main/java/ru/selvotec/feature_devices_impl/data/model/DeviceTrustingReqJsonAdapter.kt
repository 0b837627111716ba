/*
 * Converts DeviceTrustingReq to and from a JSON object with the keys device_id and confidence.
 * Reading walks the object's names and matches each against a fixed options list. It parses the
 * matching value with a Long or Boolean adapter and skips unknown names. Writing emits both keys
 * in a fixed order.
 */
package ru.selvotec.feature_devices_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeviceTrustingReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceTrustingReq>() {
  /**
   * The order here matters: selectName returns 0 for device_id and 1 for confidence, which must
   * match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_id", "confidence")

  private val deviceIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "deviceId")

  private val confidenceAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "confidence")

  override fun toString(): String = "GeneratedJsonAdapter(DeviceTrustingReq)"

  override fun fromJson(reader: JsonReader): DeviceTrustingReq {
    var deviceId: Long? = null
    var confidence: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key fails at once instead of leaving the field unset. A repeated
        // key overwrites the earlier value.
        0 -> deviceId = deviceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        1 -> confidence = confidenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "confidence", "confidence", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local as null, which fails here; for example,
    // {"device_id": 5} throws for confidence.
    return DeviceTrustingReq(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
        confidence = confidence ?: throw Util.missingProperty("confidence", "confidence", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceTrustingReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_id")
    deviceIdAdapter.toJson(writer, value_.deviceId)
    writer.name("confidence")
    confidenceAdapter.toJson(writer, value_.confidence)
    writer.endObject()
  }
}
