/*
 * Parses and writes DocumentsInfoResp as a JSON object whose only known key is "counts", passing
 * the nested value to the CountsRes adapter obtained from Moshi. Any other keys are skipped, and
 * the result is built only after the whole JSON object has been consumed.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DocumentsInfoRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DocumentsInfoResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("counts")

  private val countsAdapter: JsonAdapter<CountsRes> = moshi.adapter(CountsRes::class.java,
      emptySet(), "counts")

  public override fun fromJson(reader: JsonReader): DocumentsInfoResp {
    var counts: CountsRes? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for counts throws at once, while an absent key is caught when the
        // result is built below.
        0 -> counts = countsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("counts",
            "counts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DocumentsInfoResp(
        counts = counts ?: throw Util.missingProperty("counts", "counts", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DocumentsInfoResp?) {
    if (value_ == null) {
      // This adapter is not null-safe: writing null throws, so nullable values need the nullSafe()
      // wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("counts")
    countsAdapter.toJson(writer, value_.counts)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(DocumentsInfoResp)"
}
