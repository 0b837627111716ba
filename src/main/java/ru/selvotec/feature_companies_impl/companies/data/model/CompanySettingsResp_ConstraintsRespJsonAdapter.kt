/*
 * Reads and writes the constraints object, whose single field is a required list of agreements.
 * That list is parsed through an adapter for the parameterized type List<AgreementResp>. fromJson
 * loops over the keys and skips every key except agreements. It rejects a null or missing list
 * once the object ends, and toJson writes that one key.
 */
package ru.selvotec.feature_companies_impl.companies.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import ru.selvotec.feature_terms_api.terms.data.model.AgreementResp

internal class CompanySettingsResp_ConstraintsRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompanySettingsResp.ConstraintsResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agreements")

  /**
   * The parameterized type lets Moshi find the AgreementResp element adapter when this adapter is
   * built.
   */
  private val agreementsAdapter: JsonAdapter<List<AgreementResp>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AgreementResp::class.java),
      emptySet(), "agreements")

  override fun toString(): String = "GeneratedJsonAdapter(CompanySettingsResp.ConstraintsResp)"

  override fun fromJson(reader: JsonReader): CompanySettingsResp.ConstraintsResp {
    var agreements: List<AgreementResp>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the agreements key repeats, the later list replaces the earlier one.
        0 -> agreements = agreementsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agreements",
            "agreements", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} fails here with a missing-property error, while {"agreements":[]} yields
    // an empty list.
    return CompanySettingsResp.ConstraintsResp(
        agreements = agreements ?: throw Util.missingProperty("agreements", "agreements", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompanySettingsResp.ConstraintsResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreements")
    agreementsAdapter.toJson(writer, value_.agreements)
    writer.endObject()
  }
}
