/*
 * Converts CompanyConfigRes to and from a JSON object whose keys match the property names
 * directly. fromJson accepts keys in any order, skips unknown ones, and requires currency, while
 * constraints may be absent or null. toJson always writes both keys, so a null constraints is
 * written as an explicit JSON null.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompanyConfigResJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyConfigRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "constraints")

  private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java,
      kotlin.collections.emptySet(), "currency")

  /**
   * Typed as nullable because fromJson stores its result without a null check, so a JSON null
   * leaves constraints null instead of throwing.
   */
  private val constraintsAdapter: JsonAdapter<Constraints?> =
      moshi.adapter(Constraints::class.java, kotlin.collections.emptySet(), "constraints")

  override fun fromJson(reader: JsonReader): CompanyConfigRes {
    var currency: Currency? = null
    var constraints: Constraints? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        1 -> constraints = constraintsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only currency is checked here; a missing constraints key leaves its local null and the
    // object is still built.
    return CompanyConfigRes(currency = currency ?: throw Util.missingProperty("currency",
        "currency", reader), constraints = constraints)
  }

  override fun toJson(writer: JsonWriter, value: CompanyConfigRes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    currencyAdapter.toJson(writer, value.currency)
    writer.name("constraints")
    constraintsAdapter.toJson(writer, value.constraints)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CompanyConfigRes").append(')') }
}
