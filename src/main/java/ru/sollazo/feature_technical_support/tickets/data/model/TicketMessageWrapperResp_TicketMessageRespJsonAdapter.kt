/*
 * Converts one ticket message to and from a JSON object with nine snake_case keys. Field values go
 * through four shared adapters: strict String, nullable String, boxed Boolean and a list of
 * attachments. fromJson collects each recognised key into a local variable, skips everything else
 * and builds the object only after endObject. Required id and createdAt fail on either an explicit
 * null or a missing key; all other fields tolerate both. toJson writes the keys back in one fixed
 * order.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TicketMessageWrapperResp_TicketMessageRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TicketMessageWrapperResp.TicketMessageResp>() {
  /**
   * Each name's index is the branch number in fromJson's when, from 0 for message_id to 8 for
   * attachments; keep both in step when adding a key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message_id", "user_id", "staff_id",
      "content", "content_html", "created_at", "is_viewed", "message_type", "attachments")

  /**
   * Shared by the two required strings, id and createdAt. A null it returns is turned into an
   * error by the caller.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  /**
   * Uses the boxed Boolean type so is_viewed can hold null as well as true or false.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isViewed")

  /**
   * Typed as List<AttachmentResp>, so every element is parsed by the attachment adapter, and a
   * failure in any element fails the whole message.
   */
  private val attachmentsAdapter: JsonAdapter<List<TicketMessageWrapperResp.TicketMessageResp.AttachmentResp>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TicketMessageWrapperResp.TicketMessageResp.AttachmentResp::class.java), emptySet(),
      "attachments")

  public override fun toString(): String =
      "GeneratedJsonAdapter(TicketMessageWrapperResp.TicketMessageResp)"

  public override fun fromJson(reader: JsonReader): TicketMessageWrapperResp.TicketMessageResp {
    // Every field starts null. A required field that is still null after the loop therefore means
    // its key never appeared.
    var id: String? = null
    var userId: String? = null
    var staffId: String? = null
    var content: String? = null
    var contentHtml: String? = null
    var createdAt: String? = null
    var isViewed: Boolean? = null
    var type: String? = null
    var attachments:
        List<TicketMessageWrapperResp.TicketMessageResp.AttachmentResp>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"message_id": null} throws unexpectedNull naming id and message_id, while
        // leaving the key out throws missingProperty only after endObject.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "message_id",
            reader)
        1 -> userId = nullableStringAdapter.fromJson(reader)
        2 -> staffId = nullableStringAdapter.fromJson(reader)
        3 -> content = nullableStringAdapter.fromJson(reader)
        4 -> contentHtml = nullableStringAdapter.fromJson(reader)
        5 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        6 -> isViewed = booleanAdapter.fromJson(reader)
        7 -> type = nullableStringAdapter.fromJson(reader)
        // A JSON null or a missing attachments key both leave the list null rather than empty.
        8 -> attachments = attachmentsAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked here, after the whole object has been consumed, so the reader is
    // already past its end when the error is raised.
    return TicketMessageWrapperResp.TicketMessageResp(
        id = id ?: throw Util.missingProperty("id", "message_id", reader),
        userId = userId,
        staffId = staffId,
        content = content,
        contentHtml = contentHtml,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        isViewed = isViewed,
        type = type,
        attachments = attachments,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TicketMessageWrapperResp.TicketMessageResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this order, whatever order they arrived in. Null optional fields
    // follow the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("message_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("staff_id")
    nullableStringAdapter.toJson(writer, value_.staffId)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("content_html")
    nullableStringAdapter.toJson(writer, value_.contentHtml)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("is_viewed")
    booleanAdapter.toJson(writer, value_.isViewed)
    writer.name("message_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("attachments")
    attachmentsAdapter.toJson(writer, value_.attachments)
    writer.endObject()
  }
}
