/*
 * Reads and writes DocumentTypeRes as a JSON object with the keys "id" and "name", using Moshi's
 * streaming reader and writer. fromJson collects values into local variables as the members
 * arrive, in any order, and builds the object only after endObject, so a missing field is caught
 * only at the end. "id" must be present and non-null, while "name" may be absent or null and then
 * stays null.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DocumentTypeResJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DocumentTypeRes>() {
  /**
   * selectName returns the index in this list, so 0 means id and 1 means name, and the when
   * branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): DocumentTypeRes {
    var id: String? = null
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nameAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DocumentTypeRes(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DocumentTypeRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(DocumentTypeRes)"
}
