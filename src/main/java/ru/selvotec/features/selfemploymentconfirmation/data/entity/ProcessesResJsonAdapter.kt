/*
 * Converts ProcessesRes to and from a JSON object with two optional string keys, binding and
 * binding_status. One nullable string adapter from Moshi handles both fields. Unlike the other
 * entity adapters, fromJson never fails on a missing or null value; either case leaves the field
 * null.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ProcessesResJsonAdapter(moshi: Moshi) : JsonAdapter<ProcessesRes>() {
  /**
   * selectName reports binding as 0 and binding_status as 1; other keys give -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("binding", "binding_status")

  /**
   * Typed String? so the value it returns can be stored directly in either nullable field.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "binding")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ProcessesRes").append(')') }

  public override fun fromJson(reader: JsonReader): ProcessesRes {
      var binding: kotlin.String? = null
      var bindingStatus: kotlin.String? = null

      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // No null check is made, so an explicit null is stored as null.
              0 -> binding = stringAdapter.fromJson(reader)
              1 -> bindingStatus = stringAdapter.fromJson(reader)
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Example: {"binding":"a"} produces binding "a" and bindingStatus null, because a key that
      // never appears leaves its local at null.
      return ProcessesRes(
          binding = binding,
          bindingStatus = bindingStatus
      )
  }

  public override fun toJson(writer: JsonWriter, value_: ProcessesRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are always written. Whether a null value shows up in the output depends on the
    // writer's serializeNulls setting.
    writer.name("binding")
    stringAdapter.toJson(writer, value_.binding)
    writer.name("binding_status")
    stringAdapter.toJson(writer, value_.bindingStatus)
    writer.endObject()
  }
}
