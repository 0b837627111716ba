/*
 * Converts the receipt part of an application response between JSON and
 * ApplicationResp.ReceiptResp with Moshi. fromJson matches each JSON name against a fixed option
 * list, keeps the three strings in locals and builds the object only after the whole JSON object
 * is read. toJson writes the same three names in a fixed order. One String adapter serves all
 * three fields.
 */
package ru.selvotec.feature_applications_api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class ApplicationResp_ReceiptRespJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApplicationResp.ReceiptResp>() {
  /**
   * The index that selectName returns is the position in this list (key 0, url 1, status 2), so
   * the when in fromJson depends on this order.
   */
  private val options: Options = Options.of("key", "url", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApplicationResp.ReceiptResp").append(')')
  }

  override fun fromJson(reader: JsonReader): ApplicationResp.ReceiptResp {
    var key: String? = null
    var url: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value. An explicit JSON null throws at once, while
      // a name that is absent fails only after endObject.
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApplicationResp.ReceiptResp(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApplicationResp.ReceiptResp?) {
    // This adapter accepts only non-null values; wrapping it with nullSafe() makes null come out
    // as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
