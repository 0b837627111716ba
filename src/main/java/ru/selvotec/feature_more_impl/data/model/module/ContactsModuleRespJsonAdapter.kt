/*
 * Converts ContactsModuleResp to and from a JSON object with keys title, is_active and type.
 * fromJson gathers fields in whatever order they arrive into nullable locals, skipping unknown
 * names together with their values. It then requires is_active and type, while title may be null
 * or missing. toJson emits the three names in a fixed order, using the same per-field adapters.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContactsModuleRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContactsModuleResp>() {
  /**
   * Positions 0, 1 and 2 here are the branch numbers matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  public override fun fromJson(reader: JsonReader): ContactsModuleResp {
    var title: String? = null
    // Kept nullable so that an absent is_active can be told apart from false at the end.
    var isActive: Boolean? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null title and a missing title both end up as null.
        0 -> title = stringAdapter.fromJson(reader)
        1 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "is_active", reader)
        2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"is_active":true} passes the loop but throws missingProperty for type here.
    return ContactsModuleResp(
        title = title,
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ContactsModuleResp?) {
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
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ContactsModuleResp").append(')') }
}
