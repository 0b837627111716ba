/*
 * Converts between JSON status objects and OrderResp.StatusRes, where both "title" and "value" are
 * required strings. A single String adapter serves both fields for reading and writing. Each key
 * fails on an explicit null inside the loop and on absence once the object has been read, so
 * {"title":"A"} throws for value.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderResp_StatusResJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResp.StatusRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  /**
   * Typed as non-null String, yet its fromJson can still yield null for a JSON null, which the ?:
   * checks below catch.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): OrderResp.StatusRes {
    var title: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        // value reuses the title adapter; both fields are plain Strings, so the same conversion
        // applies.
        1 -> value = titleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderResp.StatusRes(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderResp.StatusRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("value")
    titleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OrderResp.StatusRes").append(')') }
}
