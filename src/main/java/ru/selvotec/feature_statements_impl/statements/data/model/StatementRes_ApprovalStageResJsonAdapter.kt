/*
 * Turns an approval stage object into StatementRes.ApprovalStageRes and back: its order number,
 * its status and its list of approvals. order and status are required and fail when null or
 * absent. approvals may be missing or null, and then stays null rather than becoming an empty
 * list. Each list element goes through the adapter Moshi supplies for ApprovalRes, so every
 * element must carry its own required keys.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Moshi's adapter of StatementRes.ApprovalStageRes, in the style of the generated ones beside it (a required property that is absent or null fails). */
internal class StatementRes_ApprovalStageResJsonAdapter(moshi: Moshi) : JsonAdapter<StatementRes.ApprovalStageRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order", "status", "approvals")

    private val orderAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")
    private val statusAdapter: JsonAdapter<StatementRes.StatusRes> = moshi.adapter(StatementRes.StatusRes::class.java, emptySet(), "status")
    /**
     * Types.newParameterizedType builds List<ApprovalRes> at runtime. A plain Class cannot carry
     * the element type, and Moshi needs that type to choose the adapter for each element.
     */
    private val approvalsAdapter: JsonAdapter<List<StatementRes.ApprovalRes>?> = moshi.adapter(Types.newParameterizedType(List::class.java, StatementRes.ApprovalRes::class.java), emptySet(), "approvals")

    override fun toString(): String = "GeneratedJsonAdapter(StatementRes.ApprovalStageRes)"

    override fun fromJson(reader: JsonReader): StatementRes.ApprovalStageRes {
        var order: Int? = null
        var status: StatementRes.StatusRes? = null
        var approvals: List<StatementRes.ApprovalRes>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // This check catches "order": null at the key. An absent order is caught later,
                // when the object is built.
                0 -> order = orderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
                1 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> approvals = approvalsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For {"order":2,"status":…} with no approvals key, the result has order 2 and approvals
        // null.
        return StatementRes.ApprovalStageRes(
            order = order ?: throw Util.missingProperty("order", "order", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            approvals = approvals,
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatementRes.ApprovalStageRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        orderAdapter.toJson(writer, value_.order)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("approvals")
        approvalsAdapter.toJson(writer, value_.approvals)
        writer.endObject()
    }
}
