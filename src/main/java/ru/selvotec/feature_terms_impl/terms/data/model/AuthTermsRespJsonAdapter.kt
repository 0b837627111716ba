/*
 * Converts AuthTermsResp to and from a JSON object through Moshi, where the only key read is
 * terms_of_use, decoded with a list adapter built once for TermsResp elements. Other keys are
 * skipped, and fromJson throws unless the object contains terms_of_use with a non-null array.
 */
package ru.selvotec.feature_terms_impl.terms.data.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_terms_api.terms.data.model.TermsResp

internal class AuthTermsRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthTermsResp>() {
  private val options: Options = Options.of("terms_of_use")

  private val termsAdapter: JsonAdapter<List<TermsResp>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TermsResp::class.java), emptySet(),
      "terms")

  public override fun fromJson(reader: JsonReader): AuthTermsResp {
    var terms: List<TermsResp>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null here fails at once with unexpectedNull; a missing key is only detected after
        // the loop, with missingProperty.
        0 -> terms = termsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms_of_use",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"terms_of_use":[]} gives an empty terms list, while {} throws missingProperty.
    return AuthTermsResp(
        terms = terms ?: throw Util.missingProperty("terms", "terms_of_use", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: AuthTermsResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("terms_of_use")
    termsAdapter.toJson(writer, value.terms)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AuthTermsResp").append(')') }
}
