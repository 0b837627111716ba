/*
 * Converts ChangesRes to and from a JSON object with two required boolean keys. fromJson accepts
 * the keys in any order and collects each into a nullable local. It builds the result only after
 * the object closes, so a missing key is detected at the end. toJson always writes both keys in
 * one fixed order.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChangesResJsonAdapter(moshi: Moshi) : JsonAdapter<ChangesRes>() {
  /**
   * selectName maps fio_was_changed to 0 and inn_was_changed to 1 according to their position
   * here; unknown keys map to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fio_was_changed",
      "inn_was_changed")

  /**
   * This one boolean adapter reads and writes both fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "fioWasChanged")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ChangesRes").append(')') }

  public override fun fromJson(reader: JsonReader): ChangesRes {
      var fioWasChanged: kotlin.Boolean? = null
      var innWasChanged: kotlin.Boolean? = null

      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A JSON null for either key throws immediately, and a key seen twice keeps its
              // later value.
              0 -> fioWasChanged = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fioWasChanged", "fio_was_changed", reader)
              1 -> innWasChanged = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("innWasChanged", "inn_was_changed", reader)
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Both keys must have appeared. For example, {"inn_was_changed":true} alone throws
      // missingProperty for fioWasChanged.
      return ChangesRes(
          fioWasChanged = fioWasChanged ?: throw Util.missingProperty("fioWasChanged", "fio_was_changed", reader),
          innWasChanged = innWasChanged ?: throw Util.missingProperty("innWasChanged", "inn_was_changed", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: ChangesRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output order is fixed, fio_was_changed first, regardless of the order in which the keys were
    // read.
    writer.name("fio_was_changed")
    booleanAdapter.toJson(writer, value_.fioWasChanged)
    writer.name("inn_was_changed")
    booleanAdapter.toJson(writer, value_.innWasChanged)
    writer.endObject()
  }
}
