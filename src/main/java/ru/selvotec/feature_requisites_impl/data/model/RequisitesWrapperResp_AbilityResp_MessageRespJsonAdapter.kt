/*
 * Reads and writes MessageResp as a JSON object with two string keys, "title" and "text", both
 * required. A JSON null for either key throws as soon as it is read, a missing key throws after
 * the object ends, and unknown keys are skipped. Output always has title first, then text.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_requisites_impl.data.model.RequisitesWrapperResp.AbilityResp.MessageResp

internal class RequisitesWrapperResp_AbilityResp_MessageRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "text")

  /**
   * One String adapter is reused for both title and text, since the two fields share a type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  override fun fromJson(reader: JsonReader): MessageResp {
    var title: String? = null
    var text: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            // title
            title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                "title", reader)
        }
        // If "text" appears twice, the later value replaces the earlier one.
        1 -> {
            // text
            text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                "text", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // title is checked first, so an object with neither key reports title as the missing property.
    return MessageResp(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MessageResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)

    writer.name("text")
    this.stringAdapter.toJson(writer, value.text)

    writer.endObject()
  }

  /**
   * The capacity of 67 is 21 for "GeneratedJsonAdapter(", 45 for the nested type name and 1 for
   * ')'.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("RequisitesWrapperResp.AbilityResp.MessageResp")
      append(')') }
}
