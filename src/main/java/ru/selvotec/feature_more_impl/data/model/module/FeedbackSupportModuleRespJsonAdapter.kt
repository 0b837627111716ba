/*
 * Converts FeedbackSupportModuleResp to and from a JSON object with keys title, is_active, type
 * and link. fromJson reads fields in any order into nullable locals and skips unknown names with
 * their values. When the object closes it requires is_active and type; title and link may be null
 * or absent. toJson writes the four names in a fixed order. One String adapter serves both
 * optional strings, while type has its own adapter whose null result is rejected.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FeedbackSupportModuleRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeedbackSupportModuleResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type",
      "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  public override fun fromJson(reader: JsonReader): FeedbackSupportModuleResp {
    var title: String? = null
    // Nullable so that a missing is_active is caught below instead of defaulting to false.
    var isActive: Boolean? = null
    var type: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "is_active", reader)
        2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // Uses the title adapter and, like title, accepts null without an error.
        3 -> link = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"type":"t","is_active":false} builds an object with both title and link null.
    return FeedbackSupportModuleResp(
        title = title,
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        link = link
    )
  }

  public override fun toJson(writer: JsonWriter, value: FeedbackSupportModuleResp?) {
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
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FeedbackSupportModuleResp").append(')') }
}
