/*
 * Reads and writes SignatureProviderRes as a JSON object with the keys "value" and "title", both
 * optional. Because neither field is required, fromJson never throws for a null or missing key,
 * and an empty object {} yields both fields null. toJson still rejects a null SignatureProviderRes
 * itself.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SignatureProviderResJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignatureProviderRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "title")

  /**
   * One nullable String adapter serves both fields because they share the same type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "value")

  public override fun fromJson(reader: JsonReader): SignatureProviderRes {
    var value: String? = null
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> value = stringAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SignatureProviderRes(
        value = value,
        title = title,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SignatureProviderRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SignatureProviderRes)"
}
