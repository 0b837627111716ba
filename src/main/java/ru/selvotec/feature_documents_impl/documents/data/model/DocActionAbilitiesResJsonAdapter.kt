/*
 * Converts DocActionAbilitiesRes to and from a JSON object with one boolean field, can_sign.
 * Reading skips unknown names and throws if can_sign is null or never appears, so no default is
 * assumed. Writing always emits can_sign.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DocActionAbilitiesResJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DocActionAbilitiesRes>() {
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(")
      append("DocActionAbilitiesRes")
      append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("can_sign")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canSign")

  public override fun fromJson(reader: JsonReader): DocActionAbilitiesRes {
    // A nullable Boolean lets the loop tell "not seen" apart from false.
    var canSign: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the Kotlin property canSign and the JSON name can_sign.
        0 -> canSign = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("canSign", "can_sign", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"can_sign":false} gives canSign false, while {} throws a missing-property error.
    return DocActionAbilitiesRes(
        canSign = canSign ?: throw Util.missingProperty("canSign", "can_sign", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DocActionAbilitiesRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("can_sign")
    booleanAdapter.toJson(writer, value_.canSign)
    writer.endObject()
  }  
}
