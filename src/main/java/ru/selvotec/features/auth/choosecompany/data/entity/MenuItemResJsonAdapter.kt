/*
 * Converts MenuItemRes to and from a JSON object with five keys, each of them required. Reading
 * matches keys against a prebuilt options table, rejects any JSON null on the spot and skips
 * unknown keys. Only after the closing brace does it check that all five keys appeared. The
 * strings share one adapter and both flags share another, while the icon object is handed to the
 * Icon adapter. Writing emits the keys in the same fixed order.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MenuItemResJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuItemRes>() {
  /**
   * Positions map to the fromJson branches: title 0, type 1, is_active 2, is_home 3, icon 4.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "type", "is_active", "is_home", "icon")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isActive")

  /**
   * Nullable only in its type; fromJson still throws when icon is JSON null.
   */
  private val nullableIconAdapter: JsonAdapter<Icon?> =
      moshi.adapter<Icon?>(Icon::class.java, emptySet(), "icon")

  public override fun fromJson(reader: JsonReader): MenuItemRes {
    var title: String? = null
    var type: String? = null
    var isActive: Boolean? = null
    var isHome: Boolean? = null
    var icon: Icon? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // Errors name both the Kotlin property and the JSON key, for example isActive and
        // is_active.
        2 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "is_active", reader)
        3 -> isHome = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHome",
            "is_home", reader)
        4 -> icon = nullableIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
            "icon", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input that holds title, type, is_active and is_home but no icon, the first four resolve
    // and the icon argument throws missingProperty.
    return MenuItemRes(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        isHome = isHome ?: throw Util.missingProperty("isHome", "is_home", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: MenuItemRes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("is_home")
    booleanAdapter.toJson(writer, value.isHome)
    writer.name("icon")
    nullableIconAdapter.toJson(writer, value.icon)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MenuItemRes").append(')')
  }
}
