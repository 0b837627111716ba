/*
 * Converts the nested company type object to and from JSON with the same read-then-validate loop
 * as the company adapter. Only id is required; title may be null or absent.
 */
package ru.selvotec.feature_companies_impl.companies.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CompanyResp_CompanyTypeRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompanyResp.CompanyTypeResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Declared with a nullable String type, so a JSON null title passes through without error.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = "GeneratedJsonAdapter(CompanyResp.CompanyTypeResp)"

  override fun fromJson(reader: JsonReader): CompanyResp.CompanyTypeResp {
    var id: Long? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // There is no null check here, so a null title and an absent title both end up as null.
        1 -> title = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only a missing id fails here; for example, {"id":1} gives CompanyTypeResp(1, null).
    return CompanyResp.CompanyTypeResp(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: CompanyResp.CompanyTypeResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    // Unlike the other fields in these adapters, the title passed to the string adapter here may
    // be null.
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
