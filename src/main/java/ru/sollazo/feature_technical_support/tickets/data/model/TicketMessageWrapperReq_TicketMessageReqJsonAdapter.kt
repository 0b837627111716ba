/*
 * Converts TicketMessageReq to and from a JSON object with "user_id" and "content" keys, using one
 * nullable String adapter for both fields. Either key may be missing or null, and the matching
 * field then stays null; unknown keys are skipped, and a repeated key keeps its last value.
 * Writing always names both keys. Whether a null field's key survives depends on the writer's
 * serializeNulls setting.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TicketMessageWrapperReq_TicketMessageReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TicketMessageWrapperReq.TicketMessageReq>() {
  /**
   * Indices 0 and 1 of these names match the branches in fromJson, so their order must not change
   * without changing those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "content")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  public override fun toString(): String =
      "GeneratedJsonAdapter(TicketMessageWrapperReq.TicketMessageReq)"

  public override fun fromJson(reader: JsonReader): TicketMessageWrapperReq.TicketMessageReq {
    var userId: String? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader)
        1 -> content = stringAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TicketMessageWrapperReq.TicketMessageReq(
        userId = userId,
        content = content,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TicketMessageWrapperReq.TicketMessageReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
