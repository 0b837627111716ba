/*
 * Converts RequisitesModule to and from JSON with the keys title, is_active and type. fromJson
 * reads keys in any order and skips unknown ones. It requires is_active and type to be present and
 * non-null, while title may be null or absent. toJson writes the three keys in that order.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RequisitesModuleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequisitesModule>() {
  /**
   * This order fixes the selectName indexes: title is 0, is_active is 1 and type is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active",
      "type")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Primitive boolean adapter for the required flag. A missing is_active throws missingProperty
   * after the object ends.
   */
  private val isActiveAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isActive")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): RequisitesModule? {
    var title: String? = null
    var isActive: Boolean? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // title is read without a null check, so a JSON null or a missing title yields title =
        // null.
        0 -> title = titleAdapter.fromJson(reader)
        1 -> isActive = isActiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active",
            reader)
        2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
      }
    }
    reader.endObject()
    return RequisitesModule(
        title = title,
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequisitesModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("is_active")
    isActiveAdapter.toJson(writer, value_.isActive)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * Returns GeneratedJsonAdapter(RequisitesModule), which is 38 characters long; 40 is only the
   * builder's starting capacity.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequisitesModule").append(')') }
}
