/*
 * Converts ProfileResp to and from JSON by walking the object with a Moshi JsonReader and
 * JsonWriter. The constructor fetches one delegate adapter per value type from the supplied Moshi.
 * fromJson routes each recognised key to its delegate through the options table and holds the
 * results in nullable locals until the object closes. Required properties are checked twice: an
 * explicit null fails at the key, and an absent key fails when the object is built. toJson writes
 * all thirteen keys back in options order.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import ru.selvotec.core_data.model.AbilitiesRes

class ProfileRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileResp>() {
    /**
     * The key order here is the contract for selectName: the index it returns picks the branch in
     * fromJson, so adding, removing or reordering a key means renumbering those branches.
     */
    private val options: Options =
        Options.of(
            "created_at",
            "email",
            "first_name",
            "id",
            "inn",
            "last_name",
            "legal_form",
            "middle_name",
            "phone",
            "updated_at",
            "need_confirm_documents",
            "abilities",
            "tax",
        )

    /**
     * One String delegate serves all five nullable string fields; the name passed to adapter
     * labels the lookup rather than tying it to createdAt.
     */
    @Suppress("UNCHECKED_CAST")
    private val nullableStringAdapter: JsonAdapter<String?> = (
        moshi.adapter(
            String::class.java,
            emptySet(),
            "createdAt",
        )
    )

    /**
     * The same String type held as non-null; firstName, lastName and phone share it, and fromJson
     * rejects a null result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val legalFormRespAdapter: JsonAdapter<ProfileResp.LegalFormResp> = moshi.adapter(ProfileResp.LegalFormResp::class.java, emptySet(), "legalForm")

    /**
     * Uses the boxed Boolean type so a JSON null can come back as null for needConfirmDocuments.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needConfirmDocuments")

    private val abilitiesResAdapter: JsonAdapter<AbilitiesRes?> = moshi.adapter<AbilitiesRes?>(AbilitiesRes::class.java, emptySet(), "abilities")

    private val taxResAdapter: JsonAdapter<ru.selvotec.feature_profile_api.data.model.TaxRes?> = moshi.adapter<TaxRes?>(TaxRes::class.java, emptySet(), "tax")

    /**
     * The locals start as null, meaning "not seen yet". A key that appears twice overwrites the
     * earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): ProfileResp {
        var createdAt: String? = null
        var email: String? = null
        var firstName: String? = null
        var id: Long? = null
        var inn: String? = null
        var lastName: String? = null
        var legalForm: ProfileResp.LegalFormResp? = null
        var middleName: String? = null
        var phone: String? = null
        var updatedAt: String? = null
        var needConfirmDocuments: Boolean? = null
        var abilities: AbilitiesRes? = null
        var tax: TaxRes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name outside the table gives -1 without consuming it, hence the skipName and
            // skipValue pair below; for example, an extra "avatar" key is dropped silently.
            when (reader.selectName(options)) {
                0 -> createdAt = nullableStringAdapter.fromJson(reader)

                1 -> email = nullableStringAdapter.fromJson(reader)

                // An explicit "first_name": null fails here with unexpectedNull, before the rest
                // of the object is read.
                2 -> {
                    firstName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "firstName",
                            "first_name",
                            reader,
                        )
                }

                3 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                4 -> inn = nullableStringAdapter.fromJson(reader)

                5 -> {
                    lastName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lastName",
                            "last_name",
                            reader,
                        )
                }

                6 -> {
                    legalForm =
                        legalFormRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "legalForm",
                            "legal_form",
                            reader,
                        )
                }

                7 -> middleName = nullableStringAdapter.fromJson(reader)

                8 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                }

                9 -> updatedAt = nullableStringAdapter.fromJson(reader)

                10 -> needConfirmDocuments = nullableBooleanAdapter.fromJson(reader)

                11 -> abilities = abilitiesResAdapter.fromJson(reader)

                12 -> tax = taxResAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys fail here. For
        // {"id":5,"first_name":"A","last_name":"B","legal_form":{...}} the absent phone throws
        // missingProperty, while every nullable property simply stays null.
        return ProfileResp(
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
            tax = tax,
        )
    }

    /**
     * Refuses a null value outright; callers that need null support must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ProfileResp?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including nullable ones holding null, so the output carries the
        // thirteen names in options order. Whether null entries survive depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("inn")
        nullableStringAdapter.toJson(writer, value_.inn)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("legal_form")
        legalFormRespAdapter.toJson(writer, value_.legalForm)
        writer.name("middle_name")
        nullableStringAdapter.toJson(writer, value_.middleName)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("need_confirm_documents")
        nullableBooleanAdapter.toJson(writer, value_.needConfirmDocuments)
        writer.name("abilities")
        abilitiesResAdapter.toJson(writer, value_.abilities)
        writer.name("tax")
        taxResAdapter.toJson(writer, value_.tax)
        writer.endObject()
    }

    /**
     * A fixed label naming the target type, seen when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ProfileResp)"
}
