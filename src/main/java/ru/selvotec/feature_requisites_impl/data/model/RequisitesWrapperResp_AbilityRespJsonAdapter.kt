/*
 * Reads and writes AbilityResp as a JSON object with a boolean "status" and a nested "message"
 * object, which is read through the MessageResp adapter that Moshi supplies. Both keys are
 * required: a JSON null throws as soon as it is read, and a missing key throws once the object
 * ends. Unknown keys are skipped, and output always holds both keys in the order status, message.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_requisites_impl.data.model.RequisitesWrapperResp.AbilityResp
import ru.selvotec.feature_requisites_impl.data.model.RequisitesWrapperResp.AbilityResp.MessageResp

internal class RequisitesWrapperResp_AbilityRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AbilityResp>() {
  /**
   * Index 0 is "status" and index 1 is "message", matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "status")

  private val messageRespAdapter: JsonAdapter<MessageResp> =
      moshi.adapter<MessageResp>(MessageResp::class.java, emptySet(), "message")

  override fun fromJson(reader: JsonReader): AbilityResp {
    // A nullable Boolean keeps "key absent" apart from an explicit false, so a missing status
    // fails at the end instead of turning into false.
    var status: Boolean? = null
    var message: MessageResp? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            // status
            status = this.booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("status", "status", reader)
        }
        1 -> {
            // message
            message = this.messageRespAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("message", "message", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // status is checked before message, so when both are missing the error reports status.
    return AbilityResp(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        message = message ?: throw Util.missingProperty("message",
            "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AbilityResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    this.booleanAdapter.toJson(writer, value.status)

    writer.name("message")
    this.messageRespAdapter.toJson(writer, value.message)

    writer.endObject()
  }

  /**
   * The capacity of 55 is 21 for "GeneratedJsonAdapter(", 33 for the qualified name and 1 for ')'.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RequisitesWrapperResp.AbilityResp").append(')') }
}
