/*
 * Reads and writes StatementReq.SubstitutionRes as a JSON object with two required string keys,
 * placeholder_code and value, through one shared String adapter. StatementReqJsonAdapter reads
 * each element of its substitutions array through an adapter for this type, so one bad element
 * makes the whole request fail.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatementReq_SubstitutionResJsonAdapter(moshi: Moshi) :
    JsonAdapter<StatementReq.SubstitutionRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("placeholder_code", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "placeholderCode")

  public override fun fromJson(reader: JsonReader): StatementReq.SubstitutionRes {
    var placeholderCode: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> placeholderCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "placeholderCode", "placeholder_code", reader)
        // The error messages here name the property value__, while the JSON key is value.
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"placeholder_code":"X","value":"1","note":2} gives placeholderCode "X" and
    // value "1", with note skipped. Leaving out value throws missingProperty.
    return StatementReq.SubstitutionRes(
        placeholderCode = placeholderCode ?: throw Util.missingProperty("placeholderCode",
            "placeholder_code", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StatementReq.SubstitutionRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // placeholder_code is always written before value.
    writer.name("placeholder_code")
    stringAdapter.toJson(writer, value_.placeholderCode)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("StatementReq.SubstitutionRes").append(')') }
}
