/*
 * Reads and writes CompanyResp as a JSON object, handing each field to an adapter taken from Moshi
 * when this adapter is built. fromJson accepts the keys in any order and collects their values
 * into nullable locals. It builds the object only after the closing brace, so a null value and an
 * absent key both fail. toJson writes the four keys in a fixed order.
 */
package ru.selvotec.feature_companies_impl.companies.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CompanyRespJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyResp>() {
  /**
   * The position of each name here drives the when branches in fromJson: id is 0, name is 1, type
   * is 2 and is_anonymous is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type",
      "is_anonymous")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val typeAdapter: JsonAdapter<CompanyResp.CompanyTypeResp> =
      moshi.adapter(CompanyResp.CompanyTypeResp::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAnonymous")

  override fun toString(): String = "GeneratedJsonAdapter(CompanyResp)"

  override fun fromJson(reader: JsonReader): CompanyResp {
    var id: Long? = null
    var name: String? = null
    var type: CompanyResp.CompanyTypeResp? = null
    var isAnonymous: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of these four fields throws at once, without waiting for the
        // missing-property check.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> isAnonymous = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAnonymous",
            "is_anonymous", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognized keys and their values, nested objects included, are discarded, so extra
          // fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which raises a missing-property error; a
    // repeated key keeps its last value.
    return CompanyResp(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        isAnonymous = isAnonymous ?: throw Util.missingProperty("isAnonymous", "is_anonymous",
            reader)
    )
  }

  /**
   * Rejects null input; a caller that must write null has to wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CompanyResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("is_anonymous")
    booleanAdapter.toJson(writer, value_.isAnonymous)
    writer.endObject()
  }
}
