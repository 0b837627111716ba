/*
 * Converts TicketMessageWrapperResp to and from JSON, reading and writing only the outer "message"
 * key and passing the inner object to Moshi's adapter for TicketMessageResp. Unknown keys are
 * skipped. A repeated "message" key keeps its last value.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TicketMessageWrapperRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TicketMessageWrapperResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  /**
   * Built once per adapter instance, so every parse reuses the same inner adapter.
   */
  private val messageAdapter: JsonAdapter<TicketMessageWrapperResp.TicketMessageResp> =
      moshi.adapter(TicketMessageWrapperResp.TicketMessageResp::class.java, emptySet(), "message")

  public override fun toString(): String = "GeneratedJsonAdapter(TicketMessageWrapperResp)"

  public override fun fromJson(reader: JsonReader): TicketMessageWrapperResp {
    var message: TicketMessageWrapperResp.TicketMessageResp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A "message": null value throws here as an unexpected null. An absent key only fails
        // after the loop, as a missing property.
        0 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TicketMessageWrapperResp(
        message = message ?: throw Util.missingProperty("message", "message", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TicketMessageWrapperResp?) {
    // A null top-level value is rejected here unless this adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
