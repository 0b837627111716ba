/*
 * Converts a TicketReq to and from a flat JSON object with seven required keys: six strings and
 * one custom_fields object with string values. Each value goes through either a shared String
 * adapter or a Map adapter, both fetched from the Moshi instance once at construction. fromJson
 * collects values into nullable locals in whatever order the keys arrive. It builds the TicketReq
 * only after the closing brace, so every missing-key check happens in one place. toJson writes all
 * seven keys in a fixed order.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class TicketWrapperReq_TicketReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<TicketWrapperReq.TicketReq>() {
  /**
   * Indices 0 to 6 in this list are what selectName returns, and they must match the when branches
   * below. For example, "user_phone" sits at index 3 and fills phone.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_email", "subject", "content",
      "user_phone", "user_company_name", "custom_fields", "channel")

  /**
   * One String adapter serves all six string properties. "userEmail" is only the property label
   * Moshi uses if this lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "userEmail")

  /**
   * On the JVM, MutableMap::class.java is java.util.Map, so this call asks Moshi for a Map<String,
   * String> adapter. The type arguments have to be built with Types because a class literal cannot
   * carry them.
   */
  private val mapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(),
      "customFields")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TicketWrapperReq.TicketReq").append(')')
  }

  public override fun fromJson(reader: JsonReader): TicketWrapperReq.TicketReq {
    var userEmail: String? = null
    var subject: String? = null
    var content: String? = null
    var phone: String? = null
    var companyName: String? = null
    var customFields: Map<String, String>? = null
    var channel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userEmail = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userEmail",
              "user_email", reader)
        1 -> subject = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subject", "subject",
              reader)
        2 -> content = stringAdapter.fromJson(reader) ?: throw unexpectedNull("content", "content",
              reader)
        3 -> phone = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phone", "user_phone",
              reader)
        4 -> companyName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("companyName",
              "user_company_name", reader)
        // custom_fields must be a JSON object. An empty object {} is accepted and yields an empty
        // map, while null throws.
        5 -> customFields = mapAdapter.fromJson(reader) ?: throw unexpectedNull("customFields",
              "custom_fields", reader)
        6 -> channel = stringAdapter.fromJson(reader) ?: throw unexpectedNull("channel", "channel",
              reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties are checked in declaration order, so when several keys are absent the error names
    // the first of them, for example userEmail before channel.
    return TicketWrapperReq.TicketReq(
        userEmail = userEmail ?: throw missingProperty("userEmail", "user_email", reader),
        subject = subject ?: throw missingProperty("subject", "subject", reader),
        content = content ?: throw missingProperty("content", "content", reader),
        phone = phone ?: throw missingProperty("phone", "user_phone", reader),
        companyName = companyName ?: throw missingProperty("companyName", "user_company_name",
            reader),
        customFields = customFields ?: throw missingProperty("customFields", "custom_fields",
            reader),
        channel = channel ?: throw missingProperty("channel", "channel", reader)
    )
  }

  /**
   * Keys are written in the same order as the options list. Every property is non-null here, so
   * the output always contains all seven keys.
   */
  public override fun toJson(writer: JsonWriter, value_: TicketWrapperReq.TicketReq?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_email")
    stringAdapter.toJson(writer, value_.userEmail)
    writer.name("subject")
    stringAdapter.toJson(writer, value_.subject)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("user_phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("user_company_name")
    stringAdapter.toJson(writer, value_.companyName)
    writer.name("custom_fields")
    mapAdapter.toJson(writer, value_.customFields)
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.endObject()
  }
}
