/*
 * Converts TermsItem to and from a JSON object with Moshi. fromJson walks the object's fields,
 * matches each key against options by index, collects the values into local nullable variables,
 * and builds the item only after the object is closed. toJson always writes the four fields in a
 * fixed order. The inner adapters are fetched once from the supplied Moshi at construction and
 * reused on every call.
 */
package ru.selvotec.features.auth.terms.domain.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TermsItemJsonAdapter(moshi: Moshi) : JsonAdapter<TermsItem>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is name, 1 url, 2 id, 3
   * confirmedAt.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "id", "confirmedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Boxed Long type; no null check follows in the id branch, so a null from this adapter leaves id
   * null.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  private val confirmedAtAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "confirmedAt")

  override fun fromJson(reader: JsonReader): TermsItem {
    reader.beginObject()
    var name: String? = null
    var url: String? = null
    var id: Long? = null
    var confirmedAt: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name or url throws here at once, while a missing key is only detected
        // after the loop.
        0 -> name = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> url = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> id = longAdapter.fromJson(reader)
        3 -> confirmedAt = confirmedAtAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported here, after endObject; an absent id or confirmedAt simply
    // stays null.
    return TermsItem(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        id = id,
        confirmedAt = confirmedAt
        )
  }

  override fun toJson(writer: JsonWriter, value_: TermsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("confirmedAt")
    confirmedAtAdapter.toJson(writer, value_.confirmedAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TermsItem)"
}
