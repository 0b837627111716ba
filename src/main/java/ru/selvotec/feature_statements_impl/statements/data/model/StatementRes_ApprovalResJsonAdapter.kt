/*
 * Turns one approval object into StatementRes.ApprovalRes and back, handing the nested abilities,
 * approver and status values to the adapters that the Moshi instance supplies for those types.
 * abilities, approver, id and status are required: each fails if its key holds null or never
 * appears. approver_comment may be absent or null. fromJson accepts the keys in any order and
 * skips unknown ones; toJson writes all five in the order of the options list.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi's adapter of StatementRes.ApprovalRes, in the style of the generated ones beside it (a required property that is absent or null fails). */
internal class StatementRes_ApprovalResJsonAdapter(moshi: Moshi) : JsonAdapter<StatementRes.ApprovalRes>() {
    /**
     * Each name's position is the index that selectName returns, and it must match branches 0 to 4
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("abilities", "approver", "approver_comment", "id", "status")

    private val abilitiesAdapter: JsonAdapter<StatementRes.AbilitiesRes> = moshi.adapter(StatementRes.AbilitiesRes::class.java, emptySet(), "abilities")
    private val approverAdapter: JsonAdapter<StatementRes.ApprovalRes.ApproverRes> = moshi.adapter(StatementRes.ApprovalRes.ApproverRes::class.java, emptySet(), "approver")
    private val approverCommentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "approverComment")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val statusAdapter: JsonAdapter<StatementRes.StatusRes> = moshi.adapter(StatementRes.StatusRes::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(StatementRes.ApprovalRes)"

    override fun fromJson(reader: JsonReader): StatementRes.ApprovalRes {
        var abilities: StatementRes.AbilitiesRes? = null
        var approver: StatementRes.ApprovalRes.ApproverRes? = null
        var approverComment: String? = null
        var id: String? = null
        var status: StatementRes.StatusRes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName leaves an unmatched name unconsumed, so the -1 branch skips both the name
            // and its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The null check runs at the key itself, so when the nested adapter yields null
                // for a present "abilities", reading fails here and names both the property and
                // the JSON key. It does not wait until the object is built.
                0 -> abilities = abilitiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abilities", "abilities", reader)
                1 -> approver = approverAdapter.fromJson(reader) ?: throw Util.unexpectedNull("approver", "approver", reader)
                2 -> approverComment = approverCommentAdapter.fromJson(reader)
                3 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }
        reader.endObject()
        // Absence is judged only after endObject, once every key has had its chance to appear. For
        // an object with id and status but no abilities or approver, the abilities check is the
        // one that throws, because it is evaluated first.
        return StatementRes.ApprovalRes(
            abilities = abilities ?: throw Util.missingProperty("abilities", "abilities", reader),
            approver = approver ?: throw Util.missingProperty("approver", "approver", reader),
            approverComment = approverComment,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatementRes.ApprovalRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("abilities")
        abilitiesAdapter.toJson(writer, value_.abilities)
        writer.name("approver")
        approverAdapter.toJson(writer, value_.approver)
        writer.name("approver_comment")
        // A null approverComment is written as JSON null, or the key is left out when the writer
        // does not serialize nulls.
        approverCommentAdapter.toJson(writer, value_.approverComment)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
