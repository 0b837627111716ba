/*
 * Reads and writes ContractorRes as a JSON object with the keys "full_name", "id" and "position",
 * passing each value to a delegate adapter made once from Moshi. fromJson collects values into
 * nullable locals while it scans the keys, then builds ContractorRes after endObject. full_name
 * and id are required: a JSON null fails at its key, and an absent key fails when the object is
 * built. position may be null or absent, and unknown keys are skipped.
 */
package ru.selvotec.feature_documents_impl.acts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.PositionRes

class ContractorResJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContractorRes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("full_name", "id", "position")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val positionAdapter: JsonAdapter<PositionRes?> = moshi.adapter(PositionRes::class.java,
      emptySet(), "position")

  override fun fromJson(reader: JsonReader): ContractorRes {
    var fullName: String? = null
    var id: Int? = null
    var position: PositionRes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error names both the Kotlin property fullName and the JSON key full_name, so the
        // message points to both sides of the mapping.
        0 -> fullName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fullName", "full_name", reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> position = positionAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContractorRes(
        fullName = fullName ?: throw Util.missingProperty("fullName", "full_name", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        position = position,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContractorRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("full_name")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("position")
    positionAdapter.toJson(writer, value_.position)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ContractorRes)"
}
