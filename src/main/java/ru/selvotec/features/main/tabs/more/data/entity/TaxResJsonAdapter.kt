/*
 * Converts TaxRes to and from a JSON object with two optional boolean keys. fromJson fills each
 * key from one shared nullable adapter and skips other keys. It raises no missing or null errors,
 * so {} gives both fields null and {"has_company_agrees_pay_taxes":true,"extra":1} gives true and
 * null. toJson writes both keys in the options order.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** [JsonAdapter] for [TaxRes]. */
class TaxResJsonAdapter(moshi: Moshi) : JsonAdapter<TaxRes>() {
  /**
   * Index 0 fills hasCompanyAgreesPayTaxes and index 1 fills hasGrantedPermissionPayTaxes in
   * fromJson; keep both lists in step.
   */
  private val options =
      JsonReader.Options.of("has_company_agrees_pay_taxes", "has_granted_permission_pay_taxes")

  /**
   * One nullable Boolean adapter serves both keys, as neither field is required.
   */
  private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "hasCompanyAgreesPayTaxes")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TaxRes").append(')') }

  override fun fromJson(reader: JsonReader): TaxRes {
    reader.beginObject()
    var hasCompanyAgreesPayTaxes: Boolean? = null
    var hasGrantedPermissionPayTaxes: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hasCompanyAgreesPayTaxes = nullableBooleanAdapter.fromJson(reader)
        1 -> hasGrantedPermissionPayTaxes = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TaxRes(
        hasCompanyAgreesPayTaxes = hasCompanyAgreesPayTaxes,
        hasGrantedPermissionPayTaxes = hasGrantedPermissionPayTaxes
    )
  }

  override fun toJson(writer: JsonWriter, value_: TaxRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("has_company_agrees_pay_taxes")
    nullableBooleanAdapter.toJson(writer, value_.hasCompanyAgreesPayTaxes)
    writer.name("has_granted_permission_pay_taxes")
    nullableBooleanAdapter.toJson(writer, value_.hasGrantedPermissionPayTaxes)
    writer.endObject()
  }
}
