/*
 * Converts AbilitiesRes to and from a JSON object with the single boolean key can_check. The
 * boolean itself is read and written by an adapter from the supplied Moshi instance. fromJson
 * skips unrelated keys and rejects both a null and a missing can_check.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AbilitiesResJsonAdapter(moshi: Moshi) : JsonAdapter<AbilitiesRes>() {
  /**
   * Position 0 here is what selectName reports for can_check; every other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("can_check")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "canCheck")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AbilitiesRes").append(')') }

  public override fun fromJson(reader: JsonReader): AbilitiesRes {
      var canCheck: kotlin.Boolean? = null

      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // An explicit null throws here rather than falling through to the missing-key check.
              // A repeated key keeps its last value.
              0 -> canCheck = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canCheck", "can_check", reader)
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Example: {"can_check":false} gives canCheck false, while {"other":true} throws
      // missingProperty after the object has been consumed.
      return AbilitiesRes(
          canCheck = canCheck ?: throw Util.missingProperty("canCheck", "can_check", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: AbilitiesRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("can_check")
    booleanAdapter.toJson(writer, value_.canCheck)
    writer.endObject()
  }
}
