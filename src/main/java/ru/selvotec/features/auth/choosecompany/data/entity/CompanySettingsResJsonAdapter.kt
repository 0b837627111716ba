/*
 * Converts CompanySettingsRes to and from JSON by handing the menu list and the nested config
 * object to adapters obtained from Moshi. fromJson scans keys in any order, skips unknown ones,
 * and throws if either field is null or missing. toJson writes menu and then config, and refuses a
 * null value. Parsing of the nested config goes through whatever adapter Moshi supplies for
 * CompanyConfigRes.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompanySettingsResJsonAdapter(moshi: Moshi) : JsonAdapter<CompanySettingsRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("menu", "config")

  /**
   * The element type is passed as a parameterized List type, so Moshi supplies an adapter that
   * decodes each array element as MenuItemRes.
   */
  private val menuAdapter: JsonAdapter<List<MenuItemRes>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuItemRes::class.java),
      kotlin.collections.emptySet(), "menu")

  private val configAdapter: JsonAdapter<CompanyConfigRes> =
      moshi.adapter(CompanyConfigRes::class.java, kotlin.collections.emptySet(), "config")

  override fun fromJson(reader: JsonReader): CompanySettingsRes {
    var menu: List<MenuItemRes>? = null
    var config: CompanyConfigRes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and gives an empty list; only a JSON null for menu throws
        // here.
        0 -> menu = menuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menu", "menu",
            reader)
        1 -> config = configAdapter.fromJson(reader) ?: throw Util.unexpectedNull("config",
            "config", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CompanySettingsRes(menu = menu ?: throw Util.missingProperty("menu", "menu", reader),
        config = config ?: throw Util.missingProperty("config", "config", reader))
  }

  override fun toJson(writer: JsonWriter, value: CompanySettingsRes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("menu")
    menuAdapter.toJson(writer, value.menu)
    writer.name("config")
    configAdapter.toJson(writer, value.config)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CompanySettingsRes").append(')') }
}
