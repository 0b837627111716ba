/*
 * Converts TechSupportInfoResp to and from JSON, mapping api_key, email, brand_name, themes and
 * channel_api_key onto the object's fields. fromJson matches keys by their index in options and
 * fills nullable locals, so no key is required and a missing key leaves its field null. The themes
 * list goes through a list adapter obtained from Moshi, which uses the TopicResp adapter for each
 * element. toJson writes all five keys in a fixed order.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TechSupportInfoRespJsonAdapter(moshi: Moshi) : JsonAdapter<TechSupportInfoResp>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "api_key",
      "email",
      "brand_name",
      "themes",
      "channel_api_key"
  )

  /**
   * One nullable string adapter serves all four string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "apiKey")

  /**
   * Built for List<TopicResp>, so a theme without theme_id makes reading the whole response fail.
   */
  private val nullableTopicsAdapter: JsonAdapter<List<TechSupportInfoResp.TopicResp>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      TechSupportInfoResp.TopicResp::class.java), emptySet(), "topics")


  override fun fromJson(reader: JsonReader): TechSupportInfoResp {
    var apiKey: String? = null
    var email: String? = null
    var brandName: String? = null
    var topics: List<TechSupportInfoResp.TopicResp>? = null
    var channelApiKey : String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {apiKey = nullableStringAdapter.fromJson(reader)}
        1 -> {email = nullableStringAdapter.fromJson(reader)}
        2 -> {brandName = nullableStringAdapter.fromJson(reader)}
        3 -> {topics = nullableTopicsAdapter.fromJson(reader)}
        4 -> {channelApiKey = nullableStringAdapter.fromJson(reader)}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The JSON key email is stored as stuffEmail.
    return TechSupportInfoResp(
        apiKey = apiKey,
        stuffEmail = email,
        brandName = brandName,
        topics = topics,
        channelApiKey = channelApiKey
    )
  }

  /**
   * Null fields are passed to the nullable adapters rather than left out.
   */
  override fun toJson(writer: JsonWriter, value_: TechSupportInfoResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("api_key")
    nullableStringAdapter.toJson(writer, value_.apiKey)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.stuffEmail)
    writer.name("brand_name")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("themes")
    nullableTopicsAdapter.toJson(writer, value_.topics)
    writer.name("channel_api_key")
    nullableStringAdapter.toJson(writer, value_.channelApiKey)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TechSupportInfoResp)"
}
