/*
 * Converts Icon to and from a JSON object keyed url and overlay. Reading loops over the keys
 * through a prebuilt options table and skips any key it does not recognize. The url may be JSON
 * null or missing entirely, but overlay must be present and non-null. Writing always emits both
 * keys, and writes url as null when it is null.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IconJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Icon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url",
      "overlay")

  /**
   * Declared nullable, so a url value is stored without the null check that the overlay branch
   * applies.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "url")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "overlay")

  public override fun fromJson(reader: JsonReader): Icon? {
    var url: String? = null
    var overlay: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader)
        1 -> overlay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overlay",
            "overlay", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only overlay is checked here; an absent url simply stays null.
    return Icon(
      url = url,
      overlay = overlay ?: throw Util.missingProperty("overlay", "overlay", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Icon?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("overlay")
    booleanAdapter.toJson(writer, value.overlay)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Icon").append(')')
  }
}
