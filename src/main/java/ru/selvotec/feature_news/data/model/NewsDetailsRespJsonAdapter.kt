/*
 * Converts NewsDetailsResp to and from a JSON object with the keys id and description. Reading
 * fills a nullable local for each field as names arrive in any order, then builds the result once
 * the object closes. Writing emits both keys in a fixed order, and both fields share one String
 * adapter.
 */
package ru.selvotec.feature_news.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
internal class NewsDetailsRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewsDetailsResp>() {
  /**
   * Index 0 is id and index 1 is description. selectName returns these indexes, so this order must
   * match the when branches below.
   */
  private val options: Options = Options.of("id", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NewsDetailsResp").append(')') }

  public override fun fromJson(reader: JsonReader): NewsDetailsResp {
    var id: String? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An explicit JSON null throws at once, and a repeated key overwrites the earlier value.
        1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws here, and the message names both content and its JSON
    // key description.
    return NewsDetailsResp(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        content = content ?: throw Util.missingProperty("content", "description", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NewsDetailsResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("description")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
