/*
 * Maps TaxMeta to and from a JSON object holding a single response_type string and skips any other
 * keys on input.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxMetaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaxMeta>() {
  /**
   * With only one name, selectName yields 0 for response_type and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response_type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "responseType")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("TaxMeta").append(')') }

  override fun fromJson(reader: JsonReader): TaxMeta {
    // This stays null when the key is absent or its value is JSON null; the constructor accepts
    // either, so no presence flag is kept.
    var responseType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> responseType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TaxMeta(
        responseType = responseType,
    )
  }

  override fun toJson(writer: JsonWriter, `value`: TaxMeta?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // response_type is always written, even when responseType is null.
    writer.name("response_type")
    nullableStringAdapter.toJson(writer, `value`.responseType)
    writer.endObject()
  }
}
