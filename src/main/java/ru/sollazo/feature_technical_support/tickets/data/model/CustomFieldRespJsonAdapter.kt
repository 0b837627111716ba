/*
 * Converts CustomFieldResp to and from JSON with the keys field_id, title and field_type. fromJson
 * matches each key by its index in options and keeps the values in local nullable variables. It
 * builds the object only after the closing brace, so the order of keys in the input does not
 * matter. toJson always writes all three keys in the same order.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomFieldRespJsonAdapter(moshi: Moshi) : JsonAdapter<CustomFieldResp>() {
  /**
   * Positions here are the indices that selectName returns, and they must stay aligned with the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "field_id",
      "title",
      "field_type"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): CustomFieldResp {
    var id: String? = null
    var title: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for field_id fails here at once, while a missing field_id fails later, when
        // the object is built.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "field_id", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomFieldResp(
        id = id ?: throw Util.missingProperty("id", "field_id", reader),
        title = title,
        type = type
    )
  }
  override fun toJson(writer: JsonWriter, value_: CustomFieldResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("field_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("field_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CustomFieldResp)"
}
