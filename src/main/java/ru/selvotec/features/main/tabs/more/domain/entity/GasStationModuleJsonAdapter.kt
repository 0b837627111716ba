/*
 * Converts GasStationModule to and from JSON with Moshi. fromJson matches each key by its index in
 * options and passes the value to a delegate adapter built once in the constructor. It throws when
 * type or is_active is missing or null. toJson writes the three keys in a fixed order.
 */
package ru.selvotec.features.main.tabs.more.domain.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GasStationModuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GasStationModule>() {
  /**
   * The index of each name here must match the when branches below: title 0, is_active 1, type 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isActive")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GasStationModule").append(')') }

  override fun fromJson(reader: JsonReader): GasStationModule {
    var title: String? = null
    // isActive is held as Boolean? so that an absent key can be detected after the loop instead of
    // defaulting to false.
    var isActive: Boolean? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          title = nullableStringAdapter.fromJson(reader)
        1 ->
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "is_active", reader)
        2 ->
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys, radius among them, are skipped with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"is_active":true,"type":"x"} yields a module with a null title, because only title
    // has no missing-property check.
    return GasStationModule(
        title = title,
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GasStationModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // title is always named, but the writer's serializeNulls setting decides whether a null title
    // is actually emitted.
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
