/*
 * Converts Status to and from a JSON object by hand. fromJson walks the object's keys once,
 * matches each against the options table, keeps a nullable is_verified as read and rejects a null
 * title or value. It builds Status only after the closing brace, so missing keys are caught then.
 * toJson writes the three keys in a fixed order through the same two delegate adapters, both
 * fetched from Moshi at construction.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [Status]. */
class StatusJsonAdapter(moshi: Moshi) : JsonAdapter<Status>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is is_verified, 1 is title, 2 is
   * value.
   */
  private val options = JsonReader.Options.of("is_verified", "title", "value")

  private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isVerified")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Status").append(')') }

  override fun fromJson(reader: JsonReader): Status {
    reader.beginObject()
    var isVerified: Boolean? = null
    var title: String? = null
    var value_: String? = null
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped together with their value; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        0 -> isVerified = nullableBooleanAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Status(
        isVerified = isVerified,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Status?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_verified")
    nullableBooleanAdapter.toJson(writer, value_.isVerified)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
