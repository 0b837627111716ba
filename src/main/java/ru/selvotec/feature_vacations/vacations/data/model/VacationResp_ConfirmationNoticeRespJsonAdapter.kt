/*
 * Parses and writes the confirmation notice object, whose single required field document_id holds
 * a string. Unknown names are skipped. A JSON null for document_id throws at once, and an absent
 * document_id throws after the object is read. toJson writes exactly one name and its value.
 */
package ru.selvotec.feature_vacations.vacations.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VacationResp_ConfirmationNoticeRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VacationResp.ConfirmationNoticeResp>() {
  private val options: Options = Options.of("document_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "documentId")

  override fun fromJson(reader: JsonReader): VacationResp.ConfirmationNoticeResp {
    var documentId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If document_id appears twice, the later value wins, because each match overwrites the
        // variable.
        0 -> documentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentId", "document_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The result is built only after endObject, so an incomplete object never yields a partial
    // ConfirmationNoticeResp.
    reader.endObject()
    return VacationResp.ConfirmationNoticeResp(
        documentId = documentId ?: throw Util.missingProperty("documentId", "document_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VacationResp.ConfirmationNoticeResp?) {
    // Null throws NullPointerException instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("document_id")
    stringAdapter.toJson(writer, value_.documentId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VacationResp.ConfirmationNoticeResp)"
}
