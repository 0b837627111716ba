/*
 * Moshi adapter for one message with a required title and description. fromJson matches the two
 * names, skips unknown keys, and fails if either field is null or absent. toJson writes both back
 * under the same keys.
 */
package ru.selvotec.feature_balances_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BalanceResp_MessagesResp_MessageRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BalanceResp.MessagesResp.MessageResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

  /**
   * A single string adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = "GeneratedJsonAdapter(BalanceResp.MessagesResp.MessageResp)"

  override fun fromJson(reader: JsonReader): BalanceResp.MessagesResp.MessageResp {
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value fails right away with unexpectedNull. For example, {"title":null,…} stops
        // here before description is read.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the object ends. For example, {"title":"a"} reads fully and
    // then fails here with missingProperty for description.
    return BalanceResp.MessagesResp.MessageResp(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  /**
   * A null argument throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: BalanceResp.MessagesResp.MessageResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
