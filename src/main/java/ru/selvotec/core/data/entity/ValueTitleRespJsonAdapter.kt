/*
 * Converts ValueTitleResp to and from a JSON object whose value and title keys must both hold
 * non-null strings. A single non-nullable String adapter from Moshi decodes both keys, and any
 * other key is skipped.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValueTitleRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValueTitleResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ValueTitleResp").append(')') }

  override fun fromJson(reader: JsonReader): ValueTitleResp {
    var value_: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value_ = stringAdapter.fromJson(reader)
          // An explicit null fails at once and reports the JSON path of the value, so
          // {"value":null,"title":"t"} throws before title is read.
          if (value_ == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only after the whole object has been consumed: {"value":"a"} reads
    // cleanly and then throws here for title.
    return ValueTitleResp(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ValueTitleResp?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output writes value and then title, the same order as options.
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, `value`.value)
    writer.name("title")
    stringAdapter.toJson(writer, `value`.title)
    writer.endObject()
  }
}
