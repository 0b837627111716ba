/*
 * Converts DeliveryModule to and from JSON with Moshi. fromJson matches each key by its index in
 * options and passes the value to a delegate adapter built once in the constructor. It builds the
 * object only after the whole object has been read, and throws when a required key is absent or
 * null. toJson writes all four keys in a fixed order, whatever order they were read in.
 */
package ru.selvotec.features.main.tabs.more.domain.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryModuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryModule>() {
  /**
   * The index of each name here must match the when branches in fromJson: title 0, is_active 1,
   * type 2, radius 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active",
      "type", "radius")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isActive")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "radius")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DeliveryModule").append(')') }

  override fun fromJson(reader: JsonReader): DeliveryModule {
    // Locals start as null so that a key never seen can be told apart from one that was read. Only
    // title may stay null through to construction.
    var title: String? = null
    var isActive: Boolean? = null
    var type: String? = null
    var radius: Int? = null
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
        3 ->
          radius = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radius", "radius", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their values, so extra fields in the payload do not make
          // parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"type":"x","radius":5} has no is_active key, so this throws a missing-property
    // error naming both isActive and is_active.
    return DeliveryModule(
        title = title,
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        radius = radius ?: throw Util.missingProperty("radius", "radius", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryModule?) {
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
    writer.name("radius")
    intAdapter.toJson(writer, value_.radius)
    writer.endObject()
  }
}
