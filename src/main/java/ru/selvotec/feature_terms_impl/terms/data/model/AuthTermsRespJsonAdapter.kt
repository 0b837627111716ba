package ru.selvotec.feature_terms_impl.terms.data.model

import b0.r_2
import md.JsonAdapter
import md.JsonReader
import md.JsonWriter
import md.Moshi
import md.Options
import od.Util
import ru.selvotec.feature_terms_api.terms.data.model.TermsResp

internal class AuthTermsRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthTermsResp>() {
  private val options: Options = Options.of("terms_of_use")

  private val termsAdapter: JsonAdapter<List<TermsResp>> =
      moshi.adapter(r_2.g0(List::class.java, TermsResp::class.java), emptySet(),
      "terms")

  public override fun fromJson(reader: JsonReader): AuthTermsResp {
    var terms: List<TermsResp>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws here; an absent key throws after endObject through missingProperty.
        0 -> terms = termsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms_of_use",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too keeps the reader positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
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

  /**
   * Capacity 35 fits exactly: 21 for "GeneratedJsonAdapter(", 13 for "AuthTermsResp", 1 for ')'.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AuthTermsResp").append(')') }
}
