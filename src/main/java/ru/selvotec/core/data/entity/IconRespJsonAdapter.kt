/*
 * Converts IconResp to and from a JSON object with keys normal, url and overlay. fromJson reads
 * keys in any order into local nullable variables, skips unknown keys, and builds the object after
 * the closing brace. toJson always writes the three keys in the same order.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class IconRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IconResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("normal", "url", "overlay")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "normal")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "overlay")

  override fun toString(): String = "GeneratedJsonAdapter(IconResp)"

  public override fun fromJson(reader: JsonReader): IconResp {
    var normal: String? = null
    var url: String? = null
    var overlay: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // normal and url accept both JSON null and a missing key, so either leaves the field null
        // with no error.
        0 -> normal = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        // overlay is the one required field: null throws here, and absence throws at construction
        // below.
        2 -> overlay = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overlay",
            "overlay", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IconResp(
        normal = normal,
        url = url,
        overlay = overlay ?: throw Util.missingProperty("overlay", "overlay", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IconResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("normal")
    // A null string goes to the writer as a null value; whether the key then appears depends on
    // the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.normal)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("overlay")
    booleanAdapter.toJson(writer, value_.overlay)
    writer.endObject()
  }
}
