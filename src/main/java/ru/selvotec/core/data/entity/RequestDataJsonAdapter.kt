/*
 * Converts RequestData to and from a JSON object with keys id, error_code, message and status.
 * fromJson matches each key by its position in options and decodes it with a delegate adapter
 * obtained from the supplied Moshi. id is passed to the constructor, while the other three are
 * assigned afterwards, and only when their key appeared. Unknown keys are skipped, and a repeated
 * key keeps its last value. toJson writes all four keys in a fixed order through the same
 * delegates.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestData>() {
  /**
   * The index order here is what the when branches in fromJson rely on: 0 is id and 3 is status,
   * so reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "error_code", "message",
      "status")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * This one String adapter decodes both error_code and message.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorCode")

  private val nullableRequestStatusAdapter: JsonAdapter<RequestStatus?> =
      moshi.adapter(RequestStatus::class.java, emptySet(), "status")

  /**
   * Capacity 33 is the exact length of GeneratedJsonAdapter(RequestData), which is 21 characters
   * of prefix, 11 of class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RequestData").append(')') }

  override fun fromJson(reader: JsonReader): RequestData {
    var id: Long? = null
    var errorCode: String? = null
    var message: String? = null
    var status: RequestStatus? = null
    // These flags separate an absent key from an explicit JSON null, so an absent key leaves the
    // property's own starting value untouched while a null overwrites it.
    var errorCode_set = false
    var message_set = false
    var status_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> {
          errorCode = nullableStringAdapter.fromJson(reader)
          errorCode_set = true
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        3 -> {
          status = nullableRequestStatusAdapter.fromJson(reader)
          status_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestData(
        id = id
    ).apply {
      if (errorCode_set) {
        this.errorCode = errorCode
      }
      if (message_set) {
        this.message = message
      }
      if (status_set) {
        this.status = status
      }
    }
  }

  override fun toJson(writer: JsonWriter, `value`: RequestData?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, `value`.id)
    writer.name("error_code")
    nullableStringAdapter.toJson(writer, `value`.errorCode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, `value`.message)
    writer.name("status")
    nullableRequestStatusAdapter.toJson(writer, `value`.status)
    writer.endObject()
  }
}
