/*
 * Maps one link entry, a JSON object with required string keys title and link, to and from
 * AdditionalModuleResp.AdditionalResp. A single String adapter serves both fields. fromJson
 * rejects an explicit null on either field as soon as it is read, and an absent field after the
 * object closes. toJson writes title, then link.
 */
package ru.selvotec.feature_more_impl.data.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AdditionalModuleResp_AdditionalRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdditionalModuleResp.AdditionalResp>() {
  /**
   * selectName returns 0 for title, 1 for link and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): AdditionalModuleResp.AdditionalResp {
    var title: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"title":"A"} the loop ends with link still null, so this throws missingProperty for
    // link.
    return AdditionalModuleResp.AdditionalResp(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AdditionalModuleResp.AdditionalResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("AdditionalModuleResp.AdditionalResp").append(')') }
}
