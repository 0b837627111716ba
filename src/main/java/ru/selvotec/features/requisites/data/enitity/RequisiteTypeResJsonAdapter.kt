/*
 * Converts RequisiteTypeRes to and from a JSON object with the keys id, slug and title. It uses an
 * Int adapter for id and one shared String adapter for both text fields. Reading collects each
 * known key into a local, skips any other key, and builds the object only after the closing brace,
 * failing if id was absent or null. Writing emits all three keys in a fixed order.
 */
package ru.selvotec.features.requisites.data.enitity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequisiteTypeResJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequisiteTypeRes>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is id, 1 is slug, 2 is title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequisiteTypeRes").append(')') }

  public override fun fromJson(reader: JsonReader): RequisiteTypeRes {
    var id: Int? = null
    var slug: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, so {"id":3,"extra":1} reads id and then
      // drops extra with both its name and its value.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> slug = stringAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // slug and title stay null when their keys are missing, while a missing id throws here
    // instead.
    return RequisiteTypeRes(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        slug = slug,
        title = title
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RequisiteTypeRes?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
