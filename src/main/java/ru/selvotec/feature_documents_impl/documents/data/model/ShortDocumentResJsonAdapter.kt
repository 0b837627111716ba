/*
 * Reads and writes ShortDocumentRes as a JSON object with the keys "name", "file", "hash" and
 * "created_at", all four required and non-null. fromJson reads the members in any order into
 * nullable locals and checks them when it builds the result, so a JSON null and an absent key both
 * raise an error. toJson writes the keys in that fixed order.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ShortDocumentResJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShortDocumentRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "file", "hash",
      "created_at")

  /**
   * One non-null String adapter is shared by all four fields because they have the same type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): ShortDocumentRes {
    var name: String? = null
    var file_: String? = null
    var hash: String? = null
    var createdAt: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> file_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_", "file",
            reader)
        2 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash",
            reader)
        3 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so extra keys
          // in the input do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value overwrites the earlier one; for example, name "a"
    // followed by name "b" yields name "b".
    return ShortDocumentRes(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        file = file_ ?: throw Util.missingProperty("file_", "file", reader),
        hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ShortDocumentRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("file")
    stringAdapter.toJson(writer, value_.file)
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ShortDocumentRes)"
}
