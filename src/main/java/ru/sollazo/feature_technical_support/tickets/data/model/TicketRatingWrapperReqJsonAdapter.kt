/*
 * Converts a TicketRatingWrapperReq to and from a JSON object whose only key is "rate". The nested
 * object is handed to a TicketRatingReq adapter, which is fetched from the Moshi instance once at
 * construction. Reading walks every name in the object, keeps the last "rate" it sees and skips
 * anything else. Writing emits the single key.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class TicketRatingWrapperReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<TicketRatingWrapperReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rate")

  private val ratingReqAdapter: JsonAdapter<TicketRatingWrapperReq.TicketRatingReq> =
      moshi.adapter<TicketRatingWrapperReq.TicketRatingReq>(TicketRatingWrapperReq.TicketRatingReq::class.java,
      emptySet(), "rate")

  /**
   * Capacity 44 is the exact length of the result: 21 characters of prefix, 22 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TicketRatingWrapperReq").append(')')
  }

  public override fun fromJson(reader: JsonReader): TicketRatingWrapperReq {
    var rate: TicketRatingWrapperReq.TicketRatingReq? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rate = ratingReqAdapter.fromJson(reader) ?: throw unexpectedNull("rate", "rate",
              reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check for a missing key runs only after endObject, so an object without "rate" is
    // consumed in full before missingProperty throws. An explicit null has already failed in the
    // loop.
    return TicketRatingWrapperReq(
        rate = rate ?: throw missingProperty("rate", "rate", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TicketRatingWrapperReq?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rate")
    ratingReqAdapter.toJson(writer, value_.rate)
    writer.endObject()
  }
}
