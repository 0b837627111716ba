/*
 * Converts a TicketWrapperReq to and from a JSON object that holds one "case" key. The nested
 * ticket goes to a TicketReq adapter, which is fetched from Moshi when this adapter is built.
 * fromJson scans the names, skips unknown ones, and builds the wrapper only after the closing
 * brace. toJson writes the one key and refuses a null wrapper.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class TicketWrapperReqJsonAdapter(moshi: Moshi) : JsonAdapter<TicketWrapperReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("case")

  private val ticketReqAdapter: JsonAdapter<TicketWrapperReq.TicketReq> =
      moshi.adapter<TicketWrapperReq.TicketReq>(TicketWrapperReq.TicketReq::class.java, emptySet(),
      "case")

  /**
   * 38 characters: 21 for the prefix, 16 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TicketWrapperReq").append(')')
  }

  public override fun fromJson(reader: JsonReader): TicketWrapperReq {
    var `case`: TicketWrapperReq.TicketReq? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "case" key replaces the earlier value. A literal null throws at once rather
        // than falling through to the missing-key check.
        0 -> `case` = ticketReqAdapter.fromJson(reader) ?: throw unexpectedNull("case", "case",
              reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TicketWrapperReq(
        `case` = `case` ?: throw missingProperty("case", "case", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TicketWrapperReq?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("case")
    ticketReqAdapter.toJson(writer, value_.`case`)
    writer.endObject()
  }
}
