/*
 * Reads and writes StatementReq.AuthorResp as a JSON object with two required string keys,
 * position_id and department_id, through one shared String adapter. StatementReqJsonAdapter gets
 * an AuthorResp adapter from Moshi for its author value. That value may be null in the request,
 * but inside the object both fields must be present and non-null.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatementReq_AuthorRespJsonAdapter(moshi: Moshi) : JsonAdapter<StatementReq.AuthorResp>() {
  /**
   * selectName maps position_id to 0 and department_id to 1, and the order of keys in the input
   * does not matter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("position_id", "department_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "positionId")

  public override fun fromJson(reader: JsonReader): StatementReq.AuthorResp {
    var positionId: String? = null
    var departmentId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws here. A key that is never seen is caught only after
        // endObject.
        0 -> positionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positionId",
            "position_id", reader)
        1 -> departmentId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("departmentId", "department_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"position_id":"p"} gets through the loop and then throws missingProperty for
    // departmentId.
    return StatementReq.AuthorResp(
        positionId = positionId ?: throw Util.missingProperty("positionId", "position_id", reader),
        departmentId = departmentId ?: throw Util.missingProperty("departmentId", "department_id",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StatementReq.AuthorResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // position_id is always written before department_id.
    writer.name("position_id")
    stringAdapter.toJson(writer, value_.positionId)
    writer.name("department_id")
    stringAdapter.toJson(writer, value_.departmentId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("StatementReq.AuthorResp").append(')') }
}
