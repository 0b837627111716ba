package ru.selvotec.feature_competition.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts CompetitionExchangeResp to and from a JSON object whose only known key is message.
 * fromJson skips every other name. It throws JsonDataException if message is null or absent, and
 * it accepts an empty string. toJson writes just that one key.
 */
public class CompetitionExchangeRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompetitionExchangeResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun fromJson(reader: JsonReader): CompetitionExchangeResp? {
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Only message maps to 0; any other key gives -1 and its name and value are skipped
      // together.
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If message appears more than once, the last value read is the one kept.
    return CompetitionExchangeResp(
      message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CompetitionExchangeResp?) {
    // A null response cannot be written without wrapping the adapter in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CompetitionExchangeResp)"
}
