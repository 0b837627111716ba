/*
 * Reads and writes the settings object. The menu array goes to a list adapter built from a
 * parameterized List<MenuItemResp> type, and the config goes to the config adapter. Parsing
 * accepts both keys in any order and fails if either one is null or absent. Writing emits menu and
 * then config.
 */
package ru.selvotec.feature_companies_impl.companies.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import ru.selvotec.core.data.entity.MenuItemResp

internal class CompanySettingsRespJsonAdapter(moshi: Moshi) : JsonAdapter<CompanySettingsResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("menu", "config")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi can choose an adapter for
   * List<MenuItemResp> despite type erasure.
   */
  private val menuAdapter: JsonAdapter<List<MenuItemResp>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuItemResp::class.java),
      emptySet(), "menu")

  private val configAdapter: JsonAdapter<CompanySettingsResp.CompanyConfigResp> =
      moshi.adapter(CompanySettingsResp.CompanyConfigResp::class.java, emptySet(), "config")

  override fun toString(): String = "GeneratedJsonAdapter(CompanySettingsResp)"

  override fun fromJson(reader: JsonReader): CompanySettingsResp {
    var menu: List<MenuItemResp>? = null
    var config: CompanySettingsResp.CompanyConfigResp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null menu throws immediately, while an empty array is accepted as an empty list.
        0 -> menu = menuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menu", "menu",
            reader)
        1 -> config = configAdapter.fromJson(reader) ?: throw Util.unexpectedNull("config",
            "config", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping unknown keys lets the object carry extra fields without causing an error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields must have appeared before the closing brace; otherwise missingProperty names the
    // key that is absent.
    return CompanySettingsResp(
        menu = menu ?: throw Util.missingProperty("menu", "menu", reader),
        config = config ?: throw Util.missingProperty("config", "config", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompanySettingsResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("menu")
    menuAdapter.toJson(writer, value_.menu)
    writer.name("config")
    configAdapter.toJson(writer, value_.config)
    writer.endObject()
  }
}
