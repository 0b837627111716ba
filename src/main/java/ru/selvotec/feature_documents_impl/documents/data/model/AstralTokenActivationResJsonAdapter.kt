/*
 * Converts AstralTokenActivationRes to and from JSON. It hands the nested status object to an
 * AstralTokenStatusRes adapter taken from the same Moshi instance. Reading skips unknown names and
 * requires status to be present and non-null. Writing always emits status.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AstralTokenActivationResJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AstralTokenActivationRes>() {
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(")
      append("AstralTokenActivationRes")
      append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("status")

  /**
   * Resolved once, when this adapter is constructed, and reused for every read and write of the
   * nested status.
   */
  private val astralTokenStatusResAdapter: JsonAdapter<AstralTokenStatusRes> =
      moshi.adapter(AstralTokenStatusRes::class.java, emptySet(), "status")

  public override fun fromJson(reader: JsonReader): AstralTokenActivationRes {
    var status: AstralTokenStatusRes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for status fails here. A status that never appears fails later, in the
        // missing-property check after the loop.
        0 -> status = astralTokenStatusResAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"status":{"value":"a"},"extra":1} yields a status with value "a" and skips extra.
    // An empty object throws a missing-property error for status.
    return AstralTokenActivationRes(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AstralTokenActivationRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    astralTokenStatusResAdapter.toJson(writer, value_.status)
    writer.endObject()
  }  
}
