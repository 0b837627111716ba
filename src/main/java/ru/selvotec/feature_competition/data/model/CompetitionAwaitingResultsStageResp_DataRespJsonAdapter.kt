/*
 * Converts the nested DataResp of an awaiting-results stage to and from a JSON object with keys
 * message and tickets. Both keys are required. fromJson fills nullable locals in any key order and
 * skips unknown names. A JSON null or a missing key throws JsonDataException. tickets is read
 * through a List<String> adapter resolved from Moshi with a parameterized type. toJson writes
 * message first and then tickets.
 */
package ru.selvotec.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CompetitionAwaitingResultsStageResp_DataRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompetitionAwaitingResultsStageResp.DataResp>() {
  /**
   * The index order here, message as 0 and tickets as 1, is what the when branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "tickets")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Types.newParameterizedType is needed because List::class.java alone would lose the String
   * element type.
   */
  private val ticketsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "tickets")

  public override fun fromJson(reader: JsonReader): CompetitionAwaitingResultsStageResp.DataResp? {
    var message: String? = null
    var tickets: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For example {"tickets":[],"message":"x","extra":1} parses fine: extra is skipped, and the
      // empty ticket list is kept as a valid value.
      when (reader.selectName(options)) {
        0 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> tickets = ticketsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tickets",
            "tickets", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built only after endObject, once every key has been seen.
    return CompetitionAwaitingResultsStageResp.DataResp(
      message = message ?: throw Util.missingProperty("message", "message", reader),
      tickets = tickets ?: throw Util.missingProperty("tickets", "tickets", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: CompetitionAwaitingResultsStageResp.DataResp?) {
    // Writing a null DataResp directly throws; nullSafe() must wrap the adapter for nullable
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("tickets")
    ticketsAdapter.toJson(writer, value_.tickets)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CompetitionAwaitingResultsStageResp.DataResp)"
}
