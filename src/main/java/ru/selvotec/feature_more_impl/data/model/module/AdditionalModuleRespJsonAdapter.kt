/*
 * Reads and writes AdditionalModuleResp as a JSON object with keys title, is_active, type and
 * items. fromJson scans names in any order and stores each value in a nullable local. It then
 * builds the object and throws if a required field was null or never seen; only title may be null
 * or absent. toJson calls name for all four keys in a fixed order. The items list is handed to a
 * list adapter obtained from the same Moshi instance.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AdditionalModuleRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdditionalModuleResp>() {
  /**
   * Indices 0 to 3 follow this order and select the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type",
      "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  /**
   * This is a separate String adapter for type; unlike with title, a null result from it is
   * rejected.
   */
  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val itemsAdapter: JsonAdapter<List<AdditionalModuleResp.AdditionalResp>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AdditionalModuleResp.AdditionalResp::class.java), emptySet(), "items")

  public override fun fromJson(reader: JsonReader): AdditionalModuleResp {
    var title: String? = null
    // Boolean? lets the final check tell an absent is_active apart from false.
    var isActive: Boolean? = null
    var type: String? = null
    var items: List<AdditionalModuleResp.AdditionalResp>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here: a JSON null stores null, which matches the nullable title
        // property.
        0 -> title = stringAdapter.fromJson(reader)
        1 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "is_active", reader)
        2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order: {"type":"x","items":[]} lacks is_active, so this throws
    // missingProperty for isActive before type and items are looked at.
    return AdditionalModuleResp(
        title = title,
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AdditionalModuleResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AdditionalModuleResp").append(')') }
}
