/*
 * Converts FcmTokenReq to and from a JSON object with one field, token, and hands the string value
 * to an adapter obtained from the Moshi instance. fromJson walks the object's names, keeps the
 * last token value seen, skips unknown names, and throws on an explicit null or a missing token.
 * toJson writes the same single field.
 */
package ru.selvotec.features.push.data.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ADAPTER NOTE, AUTOMATICALLY GENERATED
 */
public class FcmTokenReqJsonAdapter(moshi: Moshi) : JsonAdapter<FcmTokenReq>() {
  /**
   * selectName returns index 0 for token and -1 for any other name.
   */
  private val options: Options = Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  public override fun fromJson(reader: JsonReader): FcmTokenReq? {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FcmTokenReq(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: FcmTokenReq?) {
    // Null is rejected here; wrapping this adapter with nullSafe lets null be written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FcmTokenReq").append(')') }
}
