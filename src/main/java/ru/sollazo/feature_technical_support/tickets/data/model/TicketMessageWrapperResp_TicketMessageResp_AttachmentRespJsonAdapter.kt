/*
 * Converts one ticket attachment to and from a JSON object with file_id, file_name, file_size,
 * mime_type and url. Four of these keys are required: file_id, file_size, mime_type and url. Each
 * of them fails on an explicit null while being read, or as missing after the loop ends. Only
 * file_name may be null or absent. Unknown keys are skipped, and a repeated key keeps its last
 * value.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TicketMessageWrapperResp_TicketMessageResp_AttachmentRespJsonAdapter(
  moshi: Moshi,
) :
    JsonAdapter<TicketMessageWrapperResp.TicketMessageResp.AttachmentResp>() {
  /**
   * The order here fixes the branch numbers 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("file_id", "file_name", "file_size",
      "mime_type", "url")

  /**
   * This one strict String adapter serves file_id, mime_type and url alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fileId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fileName")

  /**
   * Uses the primitive long type, so file_size must be a JSON number fitting in a Long; for
   * example, 2048 reads as fileSize 2048.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "fileSize")

  public override fun toString(): String =
      "GeneratedJsonAdapter(TicketMessageWrapperResp.TicketMessageResp.AttachmentResp)"

  public override fun fromJson(reader: JsonReader): TicketMessageWrapperResp.TicketMessageResp.AttachmentResp {
    // fileSize is boxed here only so that a missing file_size can be told apart from a read value.
    var fileId: String? = null
    var fileName: String? = null
    var fileSize: Long? = null
    var mimeType: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileId", "file_id",
            reader)
        1 -> fileName = nullableStringAdapter.fromJson(reader)
        2 -> fileSize = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileSize",
            "file_size", reader)
        3 -> mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType",
            "mime_type", reader)
        // Example: {"url": null} throws unexpectedNull for url here, before any later keys are
        // read.
        4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"file_id":"a","file_size":10,"mime_type":"image/png"} passes the loop, then throws
    // missingProperty for url here.
    return TicketMessageWrapperResp.TicketMessageResp.AttachmentResp(
        fileId = fileId ?: throw Util.missingProperty("fileId", "file_id", reader),
        fileName = fileName,
        fileSize = fileSize ?: throw Util.missingProperty("fileSize", "file_size", reader),
        mimeType = mimeType ?: throw Util.missingProperty("mimeType", "mime_type", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TicketMessageWrapperResp.TicketMessageResp.AttachmentResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written in a fixed order. Only file_name can be null, so it is the only
    // key whose output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("file_id")
    stringAdapter.toJson(writer, value_.fileId)
    writer.name("file_name")
    nullableStringAdapter.toJson(writer, value_.fileName)
    writer.name("file_size")
    longAdapter.toJson(writer, value_.fileSize)
    writer.name("mime_type")
    stringAdapter.toJson(writer, value_.mimeType)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
