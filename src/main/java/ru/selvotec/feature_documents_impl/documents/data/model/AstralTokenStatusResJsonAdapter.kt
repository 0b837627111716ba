/*
 * Converts AstralTokenStatusRes to and from a JSON object with the names value and title. value
 * goes through a non-null string adapter and must be present and non-null. title goes through a
 * nullable adapter, so a JSON null and an absent title both leave it null. Writing passes both
 * names to the writer, including a title that is null.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AstralTokenStatusResJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AstralTokenStatusRes>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(")
      append("AstralTokenStatusRes")
      append(')')
    }

  /**
   * Index 0 is value and 1 is title, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  /**
   * Both adapters are built from the same String type. Only fromJson treats them differently: it
   * checks for null on value but not on title.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  public override fun fromJson(reader: JsonReader): AstralTokenStatusRes {
    var value__: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"value":"x"} yields value "x" and title null. {"title":"t"} throws a
    // missing-property error for value.
    return AstralTokenStatusRes(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader),
        title = title
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AstralTokenStatusRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }  
}
