/*
 * Maps ProfileReq to and from a JSON object with snake_case keys. Three delegate adapters cover
 * the field types: required strings, the primitive id and the optional inn. fromJson reads keys in
 * any order into nullable locals, skips unknown ones and then checks presence, so inn is the only
 * field allowed to be null or absent. toJson names all seven keys in declaration order.
 */
package ru.selvotec.feature_profile_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileReq>() {
    /**
     * The index order here must match the when branches in fromJson, from 0 for first_name through
     * 6 for inn.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("first_name", "last_name", "middle_name", "phone", "email", "id",
        "inn")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "firstName")
    /**
     * Built for the primitive long type, so a JSON null or a non-numeric value for id fails rather
     * than becoming null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "inn")
    public override fun fromJson(reader: JsonReader): ProfileReq {
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var phone: String? = null
        var email: String? = null
        var id: Long? = null
        var inn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                        "first_name", reader)

                1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                        "last_name", reader)

                2 -> middleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("middleName",
                        "middle_name", reader)

                3 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                        "phone", reader)

                4 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)

                // A repeated key overwrites the earlier value, so the last occurrence wins.
                5 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                // There is no null check here: an explicit null and a missing key both leave inn
                // null.
                6 -> inn = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field that never appeared throws. For example, an object without email
        // fails even if every other key is present.
        return ProfileReq(
            firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
            middleName = middleName ?: throw Util.missingProperty("middleName", "middle_name",
                    reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            inn = inn
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProfileReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("middle_name")
        stringAdapter.toJson(writer, value_.middleName)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("inn")
        // A null inn is written as a JSON null, which Moshi's writer drops together with its key
        // unless serializeNulls is enabled.
        nullableStringAdapter.toJson(writer, value_.inn)
        writer.endObject()
    }

    /**
     * 32 is the exact length of the result: 21 + 10 + 1.
     */
    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("ProfileReq").append(')') }
}
