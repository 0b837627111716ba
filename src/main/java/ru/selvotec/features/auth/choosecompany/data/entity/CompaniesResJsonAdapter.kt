/*
 * Reads and writes CompaniesRes as a JSON object, handing each field to an adapter obtained from
 * the Moshi instance at construction. fromJson collects fields into nullable locals while it scans
 * keys in any order. It builds the object only after the closing brace, so a missing key and an
 * explicit null are reported as separate errors. toJson writes all four keys in a fixed order and
 * rejects a null value outright.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompaniesResJsonAdapter(moshi: Moshi) : JsonAdapter<CompaniesRes>() {
  /**
   * selectName returns the position of a key in this list, so the when branches in fromJson depend
   * on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name", "type", "is_anonymous")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, kotlin.collections.emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
      "name")

  private val companyTypeAdapter: JsonAdapter<CompanyType> = moshi.adapter(CompanyType::class.java,
      kotlin.collections.emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      kotlin.collections.emptySet(), "isAnonymous")

  override fun fromJson(reader: JsonReader): CompaniesRes {
    var id: Long? = null
    var name: String? = null
    var type: CompanyType? = null
    var isAnonymous: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any field throws at once instead of leaving the local unset.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        2 -> type = companyTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        3 -> isAnonymous = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAnonymous",
            "is_anonymous", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction fails with a
    // missing-property error; for example, an object with id, name and type but no is_anonymous
    // throws here.
    return CompaniesRes(id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader), type =
        type ?: throw Util.missingProperty("type", "type", reader), isAnonymous =
        isAnonymous ?: throw Util.missingProperty("isAnonymous", "is_anonymous", reader))
  }

  /**
   * Accepts only a non-null value; callers that need to write null must wrap the adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: CompaniesRes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("type")
    companyTypeAdapter.toJson(writer, value.type)
    writer.name("is_anonymous")
    booleanAdapter.toJson(writer, value.isAnonymous)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CompaniesRes").append(')') }
}
