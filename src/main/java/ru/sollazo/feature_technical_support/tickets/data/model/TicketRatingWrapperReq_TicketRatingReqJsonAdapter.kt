/*
 * Converts a TicketRatingReq to and from a JSON object with the keys "rating" and
 * "rating_comment". Both values are plain strings and go through one shared String adapter.
 * Reading accepts the keys in any order, skips unknown keys, and requires both keys to be present
 * and non-null. Writing always emits rating first, then rating_comment.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class TicketRatingWrapperReq_TicketRatingReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<TicketRatingWrapperReq.TicketRatingReq>() {
  /**
   * The position of each name in this list is the number selectName returns, so the list must stay
   * in step with the 0 and 1 branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "rating_comment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "rating")

  /**
   * 60 = 21 characters of prefix + 38 for the nested class name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("TicketRatingWrapperReq.TicketRatingReq").append(')')
  }

  public override fun fromJson(reader: JsonReader): TicketRatingWrapperReq.TicketRatingReq {
    var rating: String? = null
    var ratingComment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "rating" appears twice, the second value overwrites the first. A JSON null throws
        // here instead of being passed on to the later missing-key check.
        0 -> rating = stringAdapter.fromJson(reader) ?: throw unexpectedNull("rating", "rating",
              reader)
        1 -> ratingComment = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ratingComment",
              "rating_comment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are checked only after the whole object is read. If both are absent, the error
    // names rating, because it is checked first.
    return TicketRatingWrapperReq.TicketRatingReq(
        rating = rating ?: throw missingProperty("rating", "rating", reader),
        ratingComment = ratingComment ?: throw missingProperty("ratingComment", "rating_comment",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: TicketRatingWrapperReq.TicketRatingReq?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    stringAdapter.toJson(writer, value_.rating)
    writer.name("rating_comment")
    stringAdapter.toJson(writer, value_.ratingComment)
    writer.endObject()
  }
}
