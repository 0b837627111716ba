/*
 * Converts ProfileReq to and from a JSON object whose keys are snake_case names such as first_name
 * and inn. The constructor fetches the child adapters from the Moshi instance once. fromJson fills
 * one local per field in a key loop and builds the object only after the whole object is read.
 * toJson writes the seven keys in a fixed order. Every field except inn is required and must be
 * non-null.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProfileReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileReq>() {
  /**
   * selectName returns the position of a matched key in this list, so this order must match the
   * when branches in fromJson: email is 4 and id is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name", "middle_name",
      "phone", "email", "id", "inn")

  /**
   * One String adapter serves first, last and middle name, phone and email, both when reading and
   * when writing.
   */
  private val firstNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

  private val innAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "inn")

  override fun fromJson(reader: JsonReader): ProfileReq? {
    var firstName: String? = null
    var lastName: String? = null
    var middleName: String? = null
    var phone: String? = null
    var email: String? = null
    var id: Int? = null
    var inn: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for a required key throws at once through unexpectedNull. A key that never
      // appears throws missingProperty only after endObject. Unknown keys are skipped, and a
      // repeated key keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> firstName = firstNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "first_name", reader)
        1 -> lastName = firstNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "last_name",
            reader)
        2 -> middleName = firstNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("middleName",
            "middle_name", reader)
        3 -> phone = firstNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
        4 -> email = firstNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        5 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // inn accepts null, so a null value and an absent key both leave it null.
        6 -> inn = innAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ProfileReq(
        firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
        middleName = middleName ?: throw Util.missingProperty("middleName", "middle_name", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        inn = inn
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    firstNameAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    firstNameAdapter.toJson(writer, value_.lastName)
    writer.name("middle_name")
    firstNameAdapter.toJson(writer, value_.middleName)
    writer.name("phone")
    firstNameAdapter.toJson(writer, value_.phone)
    writer.name("email")
    firstNameAdapter.toJson(writer, value_.email)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("inn")
    innAdapter.toJson(writer, value_.inn)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProfileReq").append(')') }
}
