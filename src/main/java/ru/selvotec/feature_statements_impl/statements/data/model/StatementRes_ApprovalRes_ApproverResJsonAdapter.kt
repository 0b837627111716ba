/*
 * Turns an approver object into StatementRes.ApprovalRes.ApproverRes and back, handing the nested
 * position to the Moshi adapter for PositionRes. first_name, id, last_name and position are
 * required and fail when null or absent. middle_name and phone may be missing or null. fromJson
 * skips unknown keys, and a repeated key keeps its last value. toJson writes all six keys in the
 * order of the options list.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.PositionRes

/** Moshi's adapter of StatementRes.ApprovalRes.ApproverRes, in the style of the generated ones beside it (a required property that is absent or null fails). */
internal class StatementRes_ApprovalRes_ApproverResJsonAdapter(moshi: Moshi) : JsonAdapter<StatementRes.ApprovalRes.ApproverRes>() {
    /**
     * selectName returns the index of a matched name in this list, and branches 0 to 5 below rely
     * on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "id", "last_name", "middle_name", "phone", "position")

    /**
     * A single String adapter reads and writes first_name, id and last_name. The null and absence
     * checks in fromJson, not the adapter, are what make these three keys required.
     */
    private val firstNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")
    /**
     * Serves both optional strings, middle_name and phone; a null from either is kept as it is.
     */
    private val middleNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "middleName")
    private val positionAdapter: JsonAdapter<PositionRes> = moshi.adapter(PositionRes::class.java, emptySet(), "position")

    override fun toString(): String = "GeneratedJsonAdapter(StatementRes.ApprovalRes.ApproverRes)"

    override fun fromJson(reader: JsonReader): StatementRes.ApprovalRes.ApproverRes {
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
                    reader.skipName()
                    reader.skipValue()
                }
                // The first argument is the Kotlin property and the second is the JSON key, so a
                // null first_name fails with a message naming both "firstName" and "first_name".
                0 -> firstName = firstNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                1 -> id = firstNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> lastName = firstNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "last_name", reader)
                3 -> middleName = middleNameAdapter.fromJson(reader)
                4 -> phone = middleNameAdapter.fromJson(reader)
                5 -> position = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
            }
        }
        reader.endObject()
        // Checked only after the whole object is read. For
        // {"first_name":"A","id":"1","last_name":"B"}, reading fails because position is missing,
        // while the absent middle_name and phone would simply stay null.
        return StatementRes.ApprovalRes.ApproverRes(
            firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
            middleName = middleName,
            phone = phone,
            position = position ?: throw Util.missingProperty("position", "position", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatementRes.ApprovalRes.ApproverRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        firstNameAdapter.toJson(writer, value_.firstName)
        writer.name("id")
        firstNameAdapter.toJson(writer, value_.id)
        writer.name("last_name")
        firstNameAdapter.toJson(writer, value_.lastName)
        writer.name("middle_name")
        // A null middleName or phone is written as JSON null, or the key is dropped when the
        // writer does not serialize nulls.
        middleNameAdapter.toJson(writer, value_.middleName)
        writer.name("phone")
        middleNameAdapter.toJson(writer, value_.phone)
        writer.name("position")
        positionAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
