/*
 * Converts CompetitionAwaitingResultsStageResp to and from a JSON object with keys status, title
 * and data. The string and nested-object adapters are fetched from Moshi once, at construction.
 * fromJson gathers each known key into a nullable local and skips unknown keys. It builds the
 * object only after the closing brace, so key order does not matter. A null value or an absent key
 * throws JsonDataException. toJson always writes all three keys in this fixed order.
 */
package ru.selvotec.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CompetitionAwaitingResultsStageRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompetitionAwaitingResultsStageResp>() {
  /**
   * Option positions must match the when branches: status is 0, title 1 and data 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "title", "data")

  /**
   * This one string adapter serves both status and title; the name passed is only the label used
   * in its errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val dataRespAdapter: JsonAdapter<CompetitionAwaitingResultsStageResp.DataResp> =
      moshi.adapter(CompetitionAwaitingResultsStageResp.DataResp::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): CompetitionAwaitingResultsStageResp? {
    var status: String? = null
    var title: String? = null
    var data_: CompetitionAwaitingResultsStageResp.DataResp? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options. A repeated known key is read again, and
      // its last value wins.
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> data_ = dataRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key is checked in turn, so the error names the first absent field among status,
    // title and data.
    return CompetitionAwaitingResultsStageResp(
      status = status ?: throw Util.missingProperty("status", "status", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CompetitionAwaitingResultsStageResp?) {
    // A null value is refused here; a caller that must write null wraps this adapter in
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("data")
    dataRespAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CompetitionAwaitingResultsStageResp)"
}
