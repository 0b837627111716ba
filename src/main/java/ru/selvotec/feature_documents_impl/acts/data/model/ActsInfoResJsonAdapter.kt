/*
 * Converts ActsInfoRes to and from a JSON object of five nullable integer counters. A single boxed
 * Int adapter from Moshi serves all five fields, since they share the type Int?. fromJson maps
 * each known key by its index in options to a local variable. Counters that are never seen or are
 * null stay null, so an empty object {} gives an ActsInfoRes with all fields null. toJson emits
 * the five names in the same order as options.
 */
package ru.selvotec.feature_documents_impl.acts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActsInfoResJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActsInfoRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cancelled", "done",
      "in_processing", "pending_company_signature", "pending_employee_signature")

  /**
   * javaObjectType selects the boxed Integer type, so a JSON null is accepted and kept as null,
   * and this one adapter instance reads and writes every counter.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cancelled")

  override fun fromJson(reader: JsonReader): ActsInfoRes {
    var cancelled: Int? = null
    var done: Int? = null
    var inProcessing: Int? = null
    var pendingCompanySignature: Int? = null
    var pendingEmployeeSignature: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 to 4 follow the order of the names given to Options.of; changing one order
      // without the other would put values into the wrong fields.
      when (reader.selectName(options)) {
        0 -> cancelled = integerAdapter.fromJson(reader)
        1 -> done = integerAdapter.fromJson(reader)
        2 -> inProcessing = integerAdapter.fromJson(reader)
        3 -> pendingCompanySignature = integerAdapter.fromJson(reader)
        4 -> pendingEmployeeSignature = integerAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActsInfoRes(
        cancelled = cancelled,
        done = done,
        inProcessing = inProcessing,
        pendingCompanySignature = pendingCompanySignature,
        pendingEmployeeSignature = pendingEmployeeSignature,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActsInfoRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cancelled")
    integerAdapter.toJson(writer, value_.cancelled)
    writer.name("done")
    integerAdapter.toJson(writer, value_.done)
    writer.name("in_processing")
    integerAdapter.toJson(writer, value_.inProcessing)
    writer.name("pending_company_signature")
    integerAdapter.toJson(writer, value_.pendingCompanySignature)
    writer.name("pending_employee_signature")
    integerAdapter.toJson(writer, value_.pendingEmployeeSignature)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActsInfoRes)"
}
