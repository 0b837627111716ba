/*
 * Converts CompetitionFinishedStageResp to and from a JSON object with keys status, title and
 * data. It fetches one string adapter for both status and title, plus a DataResp adapter, from
 * Moshi at construction. fromJson fills nullable locals in any key order and skips unknown names.
 * A null value or missing key for any of the three throws JsonDataException. toJson writes status,
 * title and data in that order.
 */
package ru.selvotec.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CompetitionFinishedStageRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompetitionFinishedStageResp>() {
  /**
   * The positions 0, 1 and 2 must stay aligned with the branches of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "title", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val dataRespAdapter: JsonAdapter<CompetitionFinishedStageResp.DataResp> =
      moshi.adapter(CompetitionFinishedStageResp.DataResp::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): CompetitionFinishedStageResp? {
    var status: String? = null
    var title: String? = null
    var data_: CompetitionFinishedStageResp.DataResp? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched names return -1. A repeated known key overwrites the earlier value.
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
    // Required-field checks run in order status, title, data, so the first missing one is
    // reported.
    return CompetitionFinishedStageResp(
      status = status ?: throw Util.missingProperty("status", "status", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CompetitionFinishedStageResp?) {
    // A null response cannot be written directly; nullSafe() must wrap the adapter.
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

  public override fun toString(): String = "GeneratedJsonAdapter(CompetitionFinishedStageResp)"
}
