/*
 * Converts DocumentSignatureReq to and from a JSON object with one string field, value. Reading
 * skips unknown names and fails if value is null or absent. Writing always emits value.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DocumentSignatureReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DocumentSignatureReq>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(")
      append("DocumentSignatureReq")
      append(')')
    }

  /**
   * Index 0 is "value". Every other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  public override fun fromJson(reader: JsonReader): DocumentSignatureReq {
    // Stays null until a value name is read, and the missing-property check after the loop relies
    // on that.
    var value__: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here, with the property value__ and the JSON name value in the
        // message.
        0 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"value":"abc","x":1} yields value "abc", and the x pair is skipped.
    return DocumentSignatureReq(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DocumentSignatureReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }  
}
