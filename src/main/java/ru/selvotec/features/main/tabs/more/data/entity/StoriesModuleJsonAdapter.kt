/*
 * Reads and writes StoriesModule as a JSON object. fromJson makes one pass over the keys, mapping
 * each through the options table. Title may be null or absent, while is_active and type must be
 * present and non-null. Checks for absent keys run only after endObject, so the whole object is
 * consumed first. toJson emits title, is_active and type in that order.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [StoriesModule]. */
class StoriesModuleJsonAdapter(moshi: Moshi) : JsonAdapter<StoriesModule>() {
  /**
   * Positions 0, 1 and 2 are the when branch numbers in fromJson, so reordering this list changes
   * which field each key fills.
   */
  private val options = JsonReader.Options.of("title", "is_active", "type")

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
      "title")

  private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isActive")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("StoriesModule").append(')') }

  override fun fromJson(reader: JsonReader): StoriesModule {
    reader.beginObject()
    var title: String? = null
    // is_active is held as Boolean? so that null can mean the key was never seen; an explicit JSON
    // null throws at once instead.
    var isActive: Boolean? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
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
    return StoriesModule(
        title = title,
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoriesModule?) {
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
