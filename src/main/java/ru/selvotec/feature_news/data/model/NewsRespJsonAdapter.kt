/*
 * Converts NewsResp to and from a JSON object keyed id, title, date and was_read. fromJson puts
 * each field into a nullable local as keys arrive in any order, then builds the object, throwing
 * if any key is missing or holds null. toJson writes the four keys in a fixed order. The string
 * fields share one adapter, and the flag uses a Boolean adapter.
 */
package ru.selvotec.feature_news.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
internal class NewsRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewsResp>() {
  /**
   * selectName yields 0 to 3 in this order, or -1 for any other name, and these values drive the
   * when below.
   */
  private val options: Options = Options.of("id", "title", "date", "was_read")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isRead")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("NewsResp").append(')') }

  public override fun fromJson(reader: JsonReader): NewsResp {
    var id: String? = null
    var title: String? = null
    var date: String? = null
    var isRead: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        // An explicit null for was_read throws rather than defaulting to false, since isRead has
        // no default.
        3 -> isRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead",
            "was_read", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next name, so
          // unknown keys are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewsResp(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        isRead = isRead ?: throw Util.missingProperty("isRead", "was_read", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NewsResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    // The flag is written under was_read, the same key fromJson reads, so the output reads back
    // into an equal object.
    writer.name("was_read")
    booleanAdapter.toJson(writer, value_.isRead)
    writer.endObject()
  }
}
