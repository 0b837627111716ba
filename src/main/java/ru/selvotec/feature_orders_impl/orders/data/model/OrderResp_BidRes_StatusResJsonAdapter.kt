/*
 * Converts between the status object nested in a bid and OrderResp.BidRes.StatusRes. Keys are
 * matched by index against "title" and "value", and others are skipped. Title may be absent or
 * null, while value must be present and non-null: an explicit null fails during the loop, and
 * absence fails after the object ends. Writing emits both keys.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderResp_BidRes_StatusResJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResp.BidRes.StatusRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun fromJson(reader: JsonReader): OrderResp.BidRes.StatusRes {
    var title: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader)
        // The first argument is passed as the property name and "value" as the JSON name for the
        // exception message.
        1 -> value = valueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderResp.BidRes.StatusRes(
        title = title,
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderResp.BidRes.StatusRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("OrderResp.BidRes.StatusRes").append(')') }
}
