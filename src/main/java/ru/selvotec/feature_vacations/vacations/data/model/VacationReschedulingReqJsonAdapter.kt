/*
 * Converts VacationReschedulingReq to and from a JSON object with two required string fields.
 * fromJson accepts the names in any order by matching them against a fixed option table, and it
 * builds the object only after the whole JSON object has been read. toJson writes both fields in a
 * fixed order. One shared String adapter handles both fields.
 */
package ru.selvotec.feature_vacations.vacations.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VacationReschedulingReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VacationReschedulingReq>() {
  /**
   * The order of names here fixes the selectName results 0 and 1 used in fromJson, so reordering
   * them means reordering the when branches.
   */
  private val options: Options = Options.of("date_from", "date_to")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dateFrom")

  override fun fromJson(reader: JsonReader): VacationReschedulingReq {
    var dateFrom: String? = null
    var dateTo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known field throws at once, while an absent field throws only after
        // the loop. A repeated name overwrites the earlier value.
        0 -> dateFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateFrom", "date_from", reader)
        1 -> dateTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTo", "date_to", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VacationReschedulingReq(
        dateFrom = dateFrom ?: throw Util.missingProperty("dateFrom", "date_from", reader),
        dateTo = dateTo ?: throw Util.missingProperty("dateTo", "date_to", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VacationReschedulingReq?) {
    // Null input is rejected instead of being written as JSON null, so callers that need null
    // output must use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date_from")
    stringAdapter.toJson(writer, value_.dateFrom)
    writer.name("date_to")
    stringAdapter.toJson(writer, value_.dateTo)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VacationReschedulingReq)"
}
