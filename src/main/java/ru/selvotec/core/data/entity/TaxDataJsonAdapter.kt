/*
 * Reads and writes TaxData as a JSON object keyed binding_id, error_code, message and status.
 * selectName finds each key, and a delegate adapter from the given Moshi decodes its value.
 * bindingId is fixed at construction, while the three inherited fields are set on the built object
 * only when their key was present. Unrecognised keys are skipped. Output always lists the four
 * keys in the same order.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaxData>() {
  /**
   * Positions 0 to 3 are what the when in fromJson switches on, so binding_id must stay first and
   * status last.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("binding_id", "error_code",
      "message", "status")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "bindingId")

  /**
   * This adapter is shared by error_code and message.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorCode")

  private val nullableRequestStatusAdapter: JsonAdapter<RequestStatus?> =
      moshi.adapter(RequestStatus::class.java, emptySet(), "status")

  /**
   * 29 is the length of GeneratedJsonAdapter(TaxData): 21 characters of prefix, 7 of class name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("TaxData").append(')') }

  override fun fromJson(reader: JsonReader): TaxData {
    var bindingId: Long? = null
    var errorCode: String? = null
    var message: String? = null
    var status: RequestStatus? = null
    // Without these flags, a response lacking error_code would replace the errorCode the new
    // object starts with by null. With them, only keys actually read are copied over.
    var errorCode_set = false
    var message_set = false
    var status_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bindingId = nullableLongAdapter.fromJson(reader)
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
    return TaxData(
        bindingId = bindingId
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

  override fun toJson(writer: JsonWriter, `value`: TaxData?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("binding_id")
    nullableLongAdapter.toJson(writer, `value`.bindingId)
    writer.name("error_code")
    nullableStringAdapter.toJson(writer, `value`.errorCode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, `value`.message)
    writer.name("status")
    nullableRequestStatusAdapter.toJson(writer, `value`.status)
    writer.endObject()
  }
}
