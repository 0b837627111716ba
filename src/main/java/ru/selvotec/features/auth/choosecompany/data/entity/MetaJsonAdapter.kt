/*
 * Converts Meta to and from a JSON object with a single response_type key. Reading ignores all
 * other keys and accepts response_type being null or missing, so any JSON object yields a Meta.
 * Writing always emits response_type, as null when it is unset.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("response_type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "responseType")

  public override fun fromJson(reader: JsonReader): Meta? {
    var responseType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Duplicate keys overwrite, so the last response_type wins.
        0 -> responseType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Meta(
      responseType = responseType
    )
  }

  public override fun toJson(writer: JsonWriter, value: Meta?) {
    // Only the top-level value must be non-null; a null responseType is written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response_type")
    nullableStringAdapter.toJson(writer, value.responseType)
    writer.endObject()
  }

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Meta").append(')')
  }
}
