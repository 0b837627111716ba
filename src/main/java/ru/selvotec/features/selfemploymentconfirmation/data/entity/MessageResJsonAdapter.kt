/*
 * Converts MessageRes to and from a JSON object with one required key, status. The nested object
 * is handed in both directions to the adapter that Moshi supplies for StatusRes. fromJson skips
 * unknown keys and fails on a null or absent status.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MessageResJsonAdapter(moshi: Moshi) : JsonAdapter<MessageRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  /**
   * The StatusRes adapter is looked up once, when this adapter is built, and reused for every read
   * and write.
   */
  private val statusResAdapter: JsonAdapter<StatusRes> =
      moshi.adapter(StatusRes::class.java, emptySet(), "status")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MessageRes").append(')') }

  public override fun fromJson(reader: JsonReader): MessageRes {
      var status: StatusRes? = null

      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // The whole nested object is consumed by the delegate before the loop continues. A
              // JSON null for status throws here.
              0 -> status = statusResAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
          }
      }
      reader.endObject()
      // For example, {"status":{...},"x":1} succeeds because x is skipped, but {} throws
      // missingProperty for status.
      return MessageRes(
          status = status ?: throw Util.missingProperty("status", "status", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: MessageRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusResAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
