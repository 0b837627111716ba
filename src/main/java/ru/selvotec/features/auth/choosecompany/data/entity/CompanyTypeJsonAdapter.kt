/*
 * Converts CompanyType to and from a JSON object with the keys id and title. fromJson reads keys
 * in any order and skips unknown ones. id must be present and non-null, while title may be null or
 * missing and ends up null either way. toJson always writes both keys, so a null title becomes an
 * explicit JSON null.
 */
package ru.selvotec.features.auth.choosecompany.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompanyTypeJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, kotlin.collections.emptySet(), "id")

  /**
   * Declared nullable so that a JSON null title is stored as it is instead of throwing.
   */
  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "title")

  override fun fromJson(reader: JsonReader): CompanyType {
    var id: Long? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = titleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":3} builds CompanyType(3, null), while {"title":"x"} throws a
    // missing-property error for id.
    return CompanyType(id = id ?: throw Util.missingProperty("id", "id", reader), title = title)
  }

  override fun toJson(writer: JsonWriter, value: CompanyType?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CompanyType").append(')') }
}
