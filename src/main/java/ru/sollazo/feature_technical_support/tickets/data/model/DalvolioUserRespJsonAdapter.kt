/*
 * Converts DalvolioUserResp to and from JSON with the keys user_id, user_full_name and type.
 * fromJson reads the values in any order into local variables. It reads user_id through a non-null
 * string adapter and the other two through a nullable one, skips keys it does not know, and builds
 * the object after the closing brace. toJson writes the three keys in a fixed order.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DalvolioUserRespJsonAdapter(moshi: Moshi) : JsonAdapter<DalvolioUserResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "user_id",
      "user_full_name",
      "type"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  override fun fromJson(reader: JsonReader): DalvolioUserResp {
    var id: String? = null
    var fullName: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // user_id must be a non-null string: a null here throws at once, and an absent key throws
        // when the object is built below.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "user_id", reader)
        1 -> fullName = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so both the name and its value are
          // skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DalvolioUserResp(
        id = id ?: throw Util.missingProperty("id", "user_id", reader),
        fullName = fullName,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: DalvolioUserResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("user_full_name")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DalvolioUserResp)"
}
