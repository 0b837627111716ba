/*
 * Converts a StatementRejectionReq to and from a JSON object with one required string key,
 * comment, using a String adapter taken once from the given Moshi instance. Reading accepts
 * unknown keys and skips them, and writing emits exactly that one key.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatementRejectionReqJsonAdapter(moshi: Moshi) : JsonAdapter<StatementRejectionReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comment")

  private val commentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  public override fun fromJson(reader: JsonReader): StatementRejectionReq {
    var comment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once. A repeated comment key overwrites the earlier value, so
        // the last one wins.
        0 -> comment = commentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
            "comment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only after endObject, so {} fails here. For example,
    // {"comment":"x","extra":1} yields comment "x" because extra is skipped.
    return StatementRejectionReq(
        comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StatementRejectionReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment")
    commentAdapter.toJson(writer, value_.comment)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StatementRejectionReq").append(')') }
}
