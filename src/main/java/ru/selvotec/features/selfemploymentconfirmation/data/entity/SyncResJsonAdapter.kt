/*
 * Moshi adapter mapping a JSON object with one in_process Boolean key to SyncRes and back.
 * fromJson keeps the in_process value and skips any other key with its value; once the object
 * closes, a missing key throws, so the field is required. toJson refuses a null SyncRes instead of
 * writing JSON null.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SyncResJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SyncRes>() {
  public override fun toString(): String = "GeneratedJsonAdapter(SyncRes)"

  private val options: JsonReader.Options = JsonReader.Options.of("in_process")

  private val inProcessAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "inProcess")

  public override fun fromJson(reader: JsonReader): SyncRes {
    var inProcess: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"in_process": null} throws here, whereas {} passes the loop and throws missingProperty
        // after endObject.
        0 -> inProcess = inProcessAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inProcess",
            "in_process", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SyncRes(
        inProcess = inProcess ?: throw Util.missingProperty("inProcess", "in_process", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SyncRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("in_process")
    inProcessAdapter.toJson(writer, value_.inProcess)
    writer.endObject()
  }
}
