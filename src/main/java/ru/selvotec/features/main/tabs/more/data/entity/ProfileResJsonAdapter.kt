/*
 * Reads and writes ProfileRes as a JSON object of thirteen snake_case keys. The constructor takes
 * adapters for strings, int, LegalForm, Boolean, Abilities and TaxRes from the Moshi instance, so
 * that instance must be able to supply all of them. fromJson collects each key into a nullable
 * local and checks the required fields after the object closes. toJson writes the keys in the same
 * order as options.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProfileResJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileRes>() {
  /**
   * selectName returns indexes in this order, matching the branches of fromJson: created_at is 0,
   * legal_form is 6 and tax is 12.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("created_at",
      "email", "first_name", "id", "inn", "last_name", "legal_form", "middle_name", "phone",
      "updated_at", "need_confirm_documents", "abilities", "tax")

  /**
   * Shared by all nullable string fields (createdAt, email, inn, middleName, updatedAt), whose
   * values are passed through without a null check.
   */
  private val createdAtAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "createdAt")

  private val firstNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

  private val legalFormAdapter: JsonAdapter<LegalForm> = moshi.adapter(LegalForm::class.java, emptySet(),
      "legalForm")

  /**
   * Uses the boxed Boolean type so the flag may be null in the result.
   */
  private val needConfirmDocumentsAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needConfirmDocuments")

  private val abilitiesAdapter: JsonAdapter<Abilities?> = moshi.adapter(Abilities::class.java, emptySet(),
      "abilities")

  private val taxAdapter: JsonAdapter<TaxRes?> = moshi.adapter(TaxRes::class.java, emptySet(), "tax")

  /**
   * Example: an object with id, first_name, last_name, phone and legal_form but no email yields
   * email = null. If phone is dropped instead, missingProperty is thrown for phone after the whole
   * object has been consumed.
   */
  override fun fromJson(reader: JsonReader): ProfileRes? {
    var createdAt: String? = null
    var email: String? = null
    var firstName: String? = null
    var id: Int? = null
    var inn: String? = null
    var lastName: String? = null
    var legalForm: LegalForm? = null
    var middleName: String? = null
    var phone: String? = null
    var updatedAt: String? = null
    var needConfirmDocuments: Boolean? = null
    var abilities: Abilities? = null
    var tax: TaxRes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options, so its name and value are skipped and unknown keys do
      // not fail parsing.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> createdAt = createdAtAdapter.fromJson(reader)
        1 -> email = createdAtAdapter.fromJson(reader)
        2 -> firstName = firstNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "first_name", reader)
        // A null for any required key throws unexpectedNull immediately, naming both the property
        // and its JSON key.
        3 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> inn = createdAtAdapter.fromJson(reader)
        5 -> lastName = firstNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "last_name", reader)
        6 -> legalForm = legalFormAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalForm",
            "legal_form", reader)
        7 -> middleName = createdAtAdapter.fromJson(reader)
        8 -> phone = firstNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
        9 -> updatedAt = createdAtAdapter.fromJson(reader)
        10 -> needConfirmDocuments = needConfirmDocumentsAdapter.fromJson(reader)
        11 -> abilities = abilitiesAdapter.fromJson(reader)
        12 -> tax = taxAdapter.fromJson(reader)
      }
    }
    // Required checks run only after endObject, so a duplicate key has already overwritten earlier
    // values and the last one wins.
    reader.endObject()
    return ProfileRes(
        createdAt = createdAt,
        email = email,
        firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        inn = inn,
        lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
        legalForm = legalForm ?: throw Util.missingProperty("legalForm", "legal_form", reader),
        middleName = middleName,
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        updatedAt = updatedAt,
        needConfirmDocuments = needConfirmDocuments,
        abilities = abilities,
        tax = tax
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileRes?) {
    // Writing a null ProfileRes is rejected, so callers that want null output must wrap this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Nullable fields are written with their key even when null, and the writer's serializeNulls
    // setting decides whether the null pair is emitted.
    writer.name("created_at")
    createdAtAdapter.toJson(writer, value_.createdAt)
    writer.name("email")
    createdAtAdapter.toJson(writer, value_.email)
    writer.name("first_name")
    firstNameAdapter.toJson(writer, value_.firstName)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("inn")
    createdAtAdapter.toJson(writer, value_.inn)
    writer.name("last_name")
    firstNameAdapter.toJson(writer, value_.lastName)
    writer.name("legal_form")
    legalFormAdapter.toJson(writer, value_.legalForm)
    writer.name("middle_name")
    createdAtAdapter.toJson(writer, value_.middleName)
    writer.name("phone")
    firstNameAdapter.toJson(writer, value_.phone)
    writer.name("updated_at")
    createdAtAdapter.toJson(writer, value_.updatedAt)
    writer.name("need_confirm_documents")
    needConfirmDocumentsAdapter.toJson(writer, value_.needConfirmDocuments)
    writer.name("abilities")
    abilitiesAdapter.toJson(writer, value_.abilities)
    writer.name("tax")
    taxAdapter.toJson(writer, value_.tax)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProfileRes").append(')') }
}
