/*
 * Converts between JSON objects and OrderResp.ActionRes with Moshi's streaming reader and writer.
 * Reading matches keys against a prebuilt options table, keeps only "until_date" and skips every
 * other key along with its value; writing puts untilDate back under "until_date".
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderResp_ActionResJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResp.ActionRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("until_date")

  /**
   * Resolved once from the Moshi instance at construction and reused for every read and write of
   * untilDate.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "untilDate")

  override fun fromJson(reader: JsonReader): OrderResp.ActionRes {
    var untilDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent or null "until_date" leaves untilDate null, and a repeated key keeps the last
        // value read.
        0 -> untilDate = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderResp.ActionRes(
        untilDate = untilDate
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderResp.ActionRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("until_date")
    stringAdapter.toJson(writer, value_.untilDate)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OrderResp.ActionRes").append(')') }
}
