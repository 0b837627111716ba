/*
 * Converts TicketMessageWrapperReq to and from JSON with Moshi, but handles only the outer
 * "message" key and hands the inner object to whatever adapter Moshi supplies for
 * TicketMessageReq. Reading walks the object's names, keeps the last "message" value if the key
 * repeats, and skips unknown keys. It fails when "message" is absent or null.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TicketMessageWrapperReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TicketMessageWrapperReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  /**
   * This adapter is looked up once, at construction, so the Moshi instance must already be able to
   * build an adapter for the inner type.
   */
  private val messageAdapter: JsonAdapter<TicketMessageWrapperReq.TicketMessageReq> =
      moshi.adapter(TicketMessageWrapperReq.TicketMessageReq::class.java, emptySet(), "message")

  public override fun toString(): String = "GeneratedJsonAdapter(TicketMessageWrapperReq)"

  public override fun fromJson(reader: JsonReader): TicketMessageWrapperReq {
    var message: TicketMessageWrapperReq.TicketMessageReq? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TicketMessageWrapperReq(
        message = message ?: throw Util.missingProperty("message", "message", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TicketMessageWrapperReq?) {
    if (value_ == null) {
      // A null wrapper is rejected here; wrapping this adapter with nullSafe() makes it emit JSON
      // null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
