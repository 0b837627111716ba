/*
 * Converts AstralTokenActivationReq to and from a JSON object with one string field, code. Reading
 * walks the names, keeps code, skips any other name, and fails if code is null or never appears.
 * Writing always emits code.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AstralTokenActivationReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AstralTokenActivationReq>() {
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(")
      append("AstralTokenActivationReq")
      append(')')
    }

  /**
   * selectName returns index 0 for "code" and -1 for any other name, which the loop then skips.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  public override fun fromJson(reader: JsonReader): AstralTokenActivationReq {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for code throws here at once, before the loop ends and the missing-property
        // check runs.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If code never appeared, building the object throws a missing-property error. If code appears
    // twice, the last value wins.
    return AstralTokenActivationReq(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AstralTokenActivationReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }  
}
