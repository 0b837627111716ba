/*
 * Parses and writes the rescheduling statement object, which carries one required string,
 * statement_id. fromJson loops over all names, keeps statement_id and skips every other name along
 * with its value. It then requires the field to be present and non-null. toJson writes the single
 * field.
 */
package ru.selvotec.feature_vacations.vacations.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VacationResp_ReschedulingStatementRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VacationResp.ReschedulingStatementResp>() {
  /**
   * With a single option, selectName returns 0 for statement_id and -1 for any other name.
   */
  private val options: Options = Options.of("statement_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statementId")

  override fun fromJson(reader: JsonReader): VacationResp.ReschedulingStatementResp {
    var statementId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"statement_id":null} throws unexpectedNull here, while {} gets through the
        // loop and throws missingProperty below.
        0 -> statementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statementId", "statement_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VacationResp.ReschedulingStatementResp(
        statementId = statementId ?: throw Util.missingProperty("statementId", "statement_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VacationResp.ReschedulingStatementResp?) {
    // Null input is rejected, so callers that need JSON null must use nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statement_id")
    stringAdapter.toJson(writer, value_.statementId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VacationResp.ReschedulingStatementResp)"
}
