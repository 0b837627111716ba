/*
 * Reads and writes StatementReq.ApprovalRes as a JSON object with three required string keys. A
 * single String adapter serves all three because they share one type. Reading scans keys in any
 * order into local variables and builds the value only after the closing brace, while writing
 * emits the keys in one fixed order.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatementReq_ApprovalResJsonAdapter(moshi: Moshi) : JsonAdapter<StatementReq.ApprovalRes>()
    {
  /**
   * Indexes 0, 1 and 2 in the when below follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("approver_id",
      "approver_position_id", "approval_template_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "approverId")

  public override fun fromJson(reader: JsonReader): StatementReq.ApprovalRes {
    var approverId: String? = null
    var approverPositionId: String? = null
    var approvalTemplateId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each required key can fail in two ways. A JSON null throws here, naming both the
        // property and the key, while an absent key throws later through missingProperty.
        0 -> approverId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("approverId",
            "approver_id", reader)
        1 -> approverPositionId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("approverPositionId", "approver_position_id", reader)
        2 -> approvalTemplateId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("approvalTemplateId", "approval_template_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array under an unknown key in full.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an object missing both approver_id and
    // approval_template_id reports approver_id.
    return StatementReq.ApprovalRes(
        approverId = approverId ?: throw Util.missingProperty("approverId", "approver_id", reader),
        approverPositionId = approverPositionId ?: throw Util.missingProperty("approverPositionId",
            "approver_position_id", reader),
        approvalTemplateId = approvalTemplateId ?: throw Util.missingProperty("approvalTemplateId",
            "approval_template_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StatementReq.ApprovalRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The keys are written in this order no matter what order they were read in.
    writer.name("approver_id")
    stringAdapter.toJson(writer, value_.approverId)
    writer.name("approver_position_id")
    stringAdapter.toJson(writer, value_.approverPositionId)
    writer.name("approval_template_id")
    stringAdapter.toJson(writer, value_.approvalTemplateId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("StatementReq.ApprovalRes").append(')') }
}
