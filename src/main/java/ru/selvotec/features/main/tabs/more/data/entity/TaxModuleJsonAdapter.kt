/*
 * Maps TaxModule to and from a JSON object. fromJson reads each key once through the options
 * table, skips unknown keys, and leaves title null when it is absent or null. For example,
 * {"type":"x","is_active":true} yields TaxModule(null, true, "x"). Dropping type fails only after
 * endObject, with a missing-property error.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [TaxModule]. */
class TaxModuleJsonAdapter(moshi: Moshi) : JsonAdapter<TaxModule>() {
  private val options = JsonReader.Options.of("title", "is_active", "type")

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
      "title")

  private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isActive")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TaxModule").append(')') }

  override fun fromJson(reader: JsonReader): TaxModule {
    reader.beginObject()
    var title: String? = null
    var isActive: Boolean? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        // An explicit null for is_active is rejected here at once, which is a separate case from
        // the key being absent; that case is checked after the loop.
        1 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "is_active", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TaxModule(
        title = title,
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TaxModule?) {
    // Only non-null input is accepted; callers wanting null support must wrap the adapter, as the
    // message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
