/*
 * Maps an author object, with name parts, phone, id and a nested position, to and from
 * StatementRes.AuthorRes. fromJson collects each key into a nullable local and rejects explicit
 * nulls only for id and position. After endObject it requires those two to be present. toJson
 * emits all six keys in a fixed order and hands position to whatever adapter the Moshi instance
 * supplies for PositionRes.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.PositionRes

internal class StatementRes_AuthorResJsonAdapter(moshi: Moshi) : JsonAdapter<StatementRes.AuthorRes>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("first_name", "id", "last_name", "middle_name", "phone", "position")

    /**
     * One nullable string adapter is shared by first_name, last_name, middle_name and phone, so
     * each may be absent or null and ends up null in the result.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * Kept apart from stringAdapter so that id is treated as a non-null string; an explicit null
     * for it is rejected in fromJson.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val positionAdapter: JsonAdapter<PositionRes> = moshi.adapter(PositionRes::class.java, emptySet(), "position")

    override fun toString(): String = "GeneratedJsonAdapter(StatementRes.AuthorRes)"

    override fun fromJson(reader: JsonReader): StatementRes.AuthorRes {
        var firstName: String? = null
        var id: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var phone: String? = null
        var position: PositionRes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> firstName = stringAdapter.fromJson(reader)
                1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> lastName = stringAdapter.fromJson(reader)
                3 -> middleName = stringAdapter.fromJson(reader)
                4 -> phone = stringAdapter.fromJson(reader)
                5 -> position = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
            }
        }
        reader.endObject()
        // Example: {"id":"7","position":{...},"phone":null} gives an author with id "7" and null
        // name parts and phone; leaving out position throws a missing-property error naming the
        // position key.
        return StatementRes.AuthorRes(
            firstName = firstName,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            lastName = lastName,
            middleName = middleName,
            phone = phone,
            position = position ?: throw Util.missingProperty("position", "position", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatementRes.AuthorRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("middle_name")
        stringAdapter.toJson(writer, value_.middleName)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("position")
        positionAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
