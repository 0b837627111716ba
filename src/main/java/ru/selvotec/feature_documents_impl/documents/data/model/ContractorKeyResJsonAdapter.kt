/*
 * Converts ContractorKeyRes to and from a JSON object with the names id and key. Reading matches
 * names by position, skips unknown ones, and requires both fields to be present and non-null.
 * Writing always emits id, then key.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContractorKeyResJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContractorKeyRes>() {
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("ContractorKeyRes")
      append(')')
    }

  /**
   * Index 0 is id and 1 is key. Any other name yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  public override fun fromJson(reader: JsonReader): ContractorKeyRes {
    // Both locals start null, so after the loop a null means that name never appeared.
    var id: Long? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis checks run in argument order, so a body missing both fields reports id first.
    // Example: {"key":"k"} throws for a missing id, and {"id":1} throws for a missing key.
    return ContractorKeyRes(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContractorKeyRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }  
}
