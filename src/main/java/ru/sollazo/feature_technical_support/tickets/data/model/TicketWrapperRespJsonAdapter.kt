/*
 * Converts a TicketWrapperResp to and from JSON whose only key is "case". The nested object goes
 * to a TicketResp adapter that Moshi supplies at construction. Reading tolerates extra keys, takes
 * the last "case" if the key repeats, and insists on a non-null value. Writing wraps the nested
 * ticket in a single-key object.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class TicketWrapperRespJsonAdapter(moshi: Moshi) : JsonAdapter<TicketWrapperResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("case")

  private val ticketRespAdapter: JsonAdapter<TicketWrapperResp.TicketResp> =
      moshi.adapter<TicketWrapperResp.TicketResp>(TicketWrapperResp.TicketResp::class.java,
      emptySet(), "case")

  /**
   * 39 = 21 characters of prefix + 17 for the class name + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TicketWrapperResp").append(')')
  }

  public override fun fromJson(reader: JsonReader): TicketWrapperResp {
    var `case`: TicketWrapperResp.TicketResp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> `case` = ticketRespAdapter.fromJson(reader) ?: throw unexpectedNull("case", "case",
              reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The wrapper is built only once the object is closed. If "case" never appeared,
    // missingProperty reports both the property name and the JSON name, which here are both
    // "case".
    return TicketWrapperResp(
        `case` = `case` ?: throw missingProperty("case", "case", reader)
    )
  }

  /**
   * A null wrapper throws NullPointerException, so a caller that may hold null must use the
   * nullSafe() form of this adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: TicketWrapperResp?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("case")
    ticketRespAdapter.toJson(writer, value_.`case`)
    writer.endObject()
  }
}
