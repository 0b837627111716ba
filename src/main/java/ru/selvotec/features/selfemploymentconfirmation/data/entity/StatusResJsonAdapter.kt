/*
 * Moshi adapter mapping a JSON object with keys type, short_title and detail to StatusRes and
 * back. Reading matches each name against a fixed option list, keeps the last value for repeated
 * keys and skips unknown keys. type and short_title are required and non-null; detail may be null
 * or absent.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StatusResJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StatusRes>() {
  public override fun toString(): String = "GeneratedJsonAdapter(StatusRes)"

  /**
   * Option indices 0, 1 and 2 select the branches in fromJson, so this order must stay in step
   * with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "short_title",
      "detail")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Same String adapter, typed nullable so a JSON null for detail is kept instead of rejected.
   */
  private val detailAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "detail")

  public override fun fromJson(reader: JsonReader): StatusRes {
    var type: String? = null
    var shotTitle: String? = null
    var detail: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"type": null} throws here at once, while an object with no type key only
        // fails after endObject when StatusRes is built.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> shotTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shotTitle",
            "short_title", reader)
        2 -> detail = detailAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StatusRes(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        shotTitle = shotTitle ?: throw Util.missingProperty("shotTitle", "short_title", reader),
        detail = detail
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StatusRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("short_title")
    stringAdapter.toJson(writer, value_.shotTitle)
    writer.name("detail")
    detailAdapter.toJson(writer, value_.detail)
    writer.endObject()
  }
}
