/*
 * Converts the config object inside company settings, which pairs a required currency with
 * optional constraints. fromJson accepts the keys in any order and skips unknown ones. It enforces
 * only currency, and only after the object closes. toJson writes both keys.
 */
package ru.selvotec.feature_companies_impl.companies.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import ru.selvotec.core.data.entity.CurrencyRes

internal class CompanySettingsResp_CompanyConfigRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompanySettingsResp.CompanyConfigResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "constraints")

  private val currencyAdapter: JsonAdapter<CurrencyRes> = moshi.adapter(CurrencyRes::class.java,
      emptySet(), "currency")

  /**
   * The adapter type is nullable because constraints may be null in the JSON, and its result is
   * used without a null check.
   */
  private val constraintsAdapter: JsonAdapter<CompanySettingsResp.ConstraintsResp?> =
      moshi.adapter(CompanySettingsResp.ConstraintsResp::class.java, emptySet(), "constraints")

  override fun toString(): String = "GeneratedJsonAdapter(CompanySettingsResp.CompanyConfigResp)"

  override fun fromJson(reader: JsonReader): CompanySettingsResp.CompanyConfigResp {
    var currency: CurrencyRes? = null
    var constraints: CompanySettingsResp.ConstraintsResp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        // A null constraints value and an absent one are treated alike; both leave the property
        // null.
        1 -> constraints = constraintsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with a currency but no constraints yields a config whose constraints
    // is null, while an object without a currency throws.
    return CompanySettingsResp.CompanyConfigResp(
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        constraints = constraints
    )
  }

  /**
   * The null check covers only the config itself; a null constraints value is still passed on to
   * its adapter.
   */
  override fun toJson(writer: JsonWriter, value_: CompanySettingsResp.CompanyConfigResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)
    writer.name("constraints")
    constraintsAdapter.toJson(writer, value_.constraints)
    writer.endObject()
  }
}
