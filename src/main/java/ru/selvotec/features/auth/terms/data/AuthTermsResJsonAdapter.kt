/*
 * Reads and writes AuthTermsRes as a JSON object with one key, "terms_of_use". Reading scans every
 * key, keeps the last "terms_of_use" value and skips all others, then fails if the key never
 * appeared. Writing emits that key alone.
 */
package ru.selvotec.features.auth.terms.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.features.auth.choosecompany.data.entity.TermsRes

class AuthTermsResJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthTermsRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("terms_of_use")

  private val termsAdapter: JsonAdapter<List<TermsRes>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TermsRes::class.java), emptySet(),
      "terms")

  override fun fromJson(reader: JsonReader): AuthTermsRes {
    var terms: List<TermsRes>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under "terms_of_use" throws right away. For example, {"terms_of_use": null}
        // fails here, while {} fails when the result is built below.
        0 -> terms = termsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms",
            "terms_of_use", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthTermsRes(
        terms = terms ?: throw Util.missingProperty("terms", "terms_of_use", reader)
    )
  }

  /**
   * Writing a null value throws, so callers that need nulls must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AuthTermsRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("terms_of_use")
    termsAdapter.toJson(writer, value_.terms)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AuthTermsRes)"
}
