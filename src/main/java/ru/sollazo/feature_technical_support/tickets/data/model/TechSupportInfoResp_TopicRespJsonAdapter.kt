/*
 * Converts TechSupportInfoResp.TopicResp to and from JSON with the keys theme_id, theme_name and
 * default_message. fromJson reads keys in any order into nullable locals and builds the topic
 * after the closing brace. toJson writes the three keys in a fixed order, with theme_id through a
 * non-null adapter.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TechSupportInfoResp_TopicRespJsonAdapter(moshi: Moshi) : JsonAdapter<TechSupportInfoResp.TopicResp>() {
  /**
   * Index 0 is theme_id, 1 is theme_name and 2 is default_message, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "theme_id",
      "theme_name",
      "default_message"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): TechSupportInfoResp.TopicResp {
    var id: String? = null
    var name: String? = null
    var welcomeText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null theme_id throws here, and an absent one throws when the topic is built, so every
        // topic that is returned has an id.
        0 -> {id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "theme_id", reader)}
        1 -> {name = nullableStringAdapter.fromJson(reader)}
        2 -> {welcomeText = nullableStringAdapter.fromJson(reader)}
        -1 -> {
          // For an unknown key, selectName leaves the name unconsumed, so the name and then its
          // value are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TechSupportInfoResp.TopicResp(
        id = id ?: throw Util.missingProperty("id", "theme_id", reader),
        name = name,
        welcomeText = welcomeText
    )
  }


  override fun toJson(writer: JsonWriter, value_: TechSupportInfoResp.TopicResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("theme_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("theme_name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("default_message")
    nullableStringAdapter.toJson(writer, value_.welcomeText)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TechSupportInfoResp.TopicResp)"
}
