/*
 * Reads and writes ApiErrorFieldResp as a JSON object with a field string and a list of message
 * strings. fromJson collects both values by key index and skips unknown keys. It throws if either
 * value is null or missing. toJson writes the two keys back in the same order.
 */
package ru.selvotec.core.data.api.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiErrorFieldRespJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorFieldResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("field", "messages")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "field")

  /**
   * The type is built with Types.newParameterizedType so that Moshi resolves an adapter for
   * List<String> rather than a raw List.
   */
  private val listAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "messages")

  override fun toString(): String = "GeneratedJsonAdapter(ApiErrorFieldResp)"

  override fun fromJson(reader: JsonReader): ApiErrorFieldResp {
    var field_: String? = null
    var messages: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> field_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_",
            "field", reader)
        1 -> messages = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages",
            "messages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty messages array is accepted, because only a null or missing key is rejected.
    return ApiErrorFieldResp(
        field = field_ ?: throw Util.missingProperty("field_", "field", reader),
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
    )
  }

  /**
   * A null value throws here instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ApiErrorFieldResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("field")
    stringAdapter.toJson(writer, value_.field)
    writer.name("messages")
    listAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}
