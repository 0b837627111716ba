/*
 * Converts AllTermsResp to and from a JSON object holding two arrays, agreements and terms_of_use,
 * through Moshi. Each array goes through a list adapter built once from the Moshi instance for the
 * list's element type, so element decoding follows whatever adapters that instance has for those
 * types. fromJson tolerates any key order and extra keys, then requires both arrays after the
 * object closes. toJson writes agreements, then terms_of_use.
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

internal class AllTermsRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllTermsResp>() {
  /**
   * Index 0 is agreements and 1 is terms_of_use, matching the when branches in fromJson.
   */
  private val options: Options = Options.of("agreements", "terms_of_use")

  private val agreementsAdapter: JsonAdapter<List<ru.selvotec.feature_terms_api.terms.data.model.AgreementResp>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ru.selvotec.feature_terms_api.terms.data.model.AgreementResp::class.java),
      emptySet(), "agreements")

  private val termsAdapter: JsonAdapter<List<TermsResp>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TermsResp::class.java), emptySet(),
      "terms")

  public override fun fromJson(reader: JsonReader): AllTermsResp {
    var agreements: List<ru.selvotec.feature_terms_api.terms.data.model.AgreementResp>? = null
    var terms: List<TermsResp>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted as an empty list. Only a JSON null here throws
        // unexpectedNull; an absent key throws missingProperty below.
        0 -> agreements = agreementsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agreements",
           "agreements", reader)
        1 -> terms = termsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms_of_use",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AllTermsResp(
        agreements = agreements ?: throw Util.missingProperty("agreements", "agreements", reader),
        terms = terms ?: throw Util.missingProperty("terms", "terms_of_use", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: AllTermsResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreements")
    agreementsAdapter.toJson(writer, value.agreements)
    writer.name("terms_of_use")
    termsAdapter.toJson(writer, value.terms)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AllTermsResp").append(')') }
}
