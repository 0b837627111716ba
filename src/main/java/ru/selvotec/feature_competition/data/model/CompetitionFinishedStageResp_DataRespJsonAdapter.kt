/*
 * Converts the finished stage's DataResp to and from a JSON object with keys tickets, winners and
 * message. tickets and winners are required lists of strings. message is optional: an absent key
 * or an explicit JSON null both leave it null without error. fromJson accepts keys in any order
 * and skips unknown ones. toJson always writes all three names, passing message to the string
 * adapter even when it is null.
 */
package ru.selvotec.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CompetitionFinishedStageResp_DataRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompetitionFinishedStageResp.DataResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tickets", "winners", "message")

  /**
   * One List<String> adapter serves both tickets and winners, since their types are the same.
   */
  private val ticketsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "tickets")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun fromJson(reader: JsonReader): CompetitionFinishedStageResp.DataResp? {
    var tickets: List<String>? = null
    var winners: List<String>? = null
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both list branches use ticketsAdapter; only the names in the error messages differ.
        0 -> tickets = ticketsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tickets", "tickets", reader)
        1 -> winners = ticketsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("winners", "winners", reader)
        // Unlike the other keys there is no null check, so
        // {"tickets":[],"winners":[],"message":null} yields message = null.
        2 -> message = messageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // message has no missingProperty check, so a payload with only tickets and winners still
    // builds.
    return CompetitionFinishedStageResp.DataResp(
      tickets = tickets ?: throw Util.missingProperty("tickets", "tickets", reader),
      winners = winners ?: throw Util.missingProperty("winners", "winners", reader),
      message = message
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CompetitionFinishedStageResp.DataResp?) {
    // Writing a null DataResp directly throws; the adapter needs nullSafe() for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tickets")
    ticketsAdapter.toJson(writer, value_.tickets)
    writer.name("winners")
    ticketsAdapter.toJson(writer, value_.winners)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CompetitionFinishedStageResp.DataResp)"
}
