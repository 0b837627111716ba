/*
 * Converts UserRes to and from a JSON object with keys id, full_name, short_name and phone. Every
 * field is optional, so fromJson adds no required-field checks: absent keys and JSON nulls both
 * leave the field null, and unknown keys are skipped. toJson writes all four keys in that order.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class UserResJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserRes>() {
  /**
   * Index 0 is id and index 3 is phone; these indexes select the branches in fromJson.
   */
  private val options: Options =
    Options.of("id", "full_name", "short_name", "phone")

  /**
   * Uses the boxed Long class rather than the primitive, so a JSON null id comes back as null.
   */
  private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * One String adapter serves full_name, short_name and phone alike.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  override fun toString(): String = "GeneratedJsonAdapter(UserRes)"

  override fun fromJson(reader: JsonReader): UserRes {
    var id: Long? = null
    var fullName: String? = null
    var shortName: String? = null
    var phone: String? = null
    reader.beginObject()
    // A key seen twice keeps its last value, since each branch simply overwrites its variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
        }
        1 -> {
          fullName = stringAdapter.fromJson(reader)
        }
        2 -> {
          shortName = stringAdapter.fromJson(reader)
        }
        3 -> {
          phone = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Any other key is skipped along with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No checks here: any field never read is passed as null.
    return UserRes(
        id = id,
        fullName = fullName,
        shortName = shortName,
        phone = phone,
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserRes?) {
    // Null input is rejected; wrap with nullSafe() to write a null user.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("full_name")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("short_name")
    stringAdapter.toJson(writer, value_.shortName)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
