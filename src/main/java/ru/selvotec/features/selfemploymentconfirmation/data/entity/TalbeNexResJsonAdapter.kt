/*
 * Converts TalbeNexRes to and from a JSON object made of four required nested objects. Each one is
 * handed to a separate adapter taken from Moshi. fromJson reads keys in any order into nullable
 * locals and checks afterwards that all four were present. Any nested adapter failure propagates
 * out unchanged. toJson writes the four keys in a fixed order.
 */
package ru.selvotec.features.selfemploymentconfirmation.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TalbeNexResJsonAdapter(moshi: Moshi) : JsonAdapter<TalbeNexRes>() {
  /**
   * selectName returns the position in this list, so messages is 0, sync 1, changes 2 and
   * abilities 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messages", "sync", "changes",
      "abilities")

  /**
   * The four nested adapters are resolved once at construction and shared by every fromJson and
   * toJson call.
   */
  private val messageResAdapter: JsonAdapter<MessageRes> = moshi.adapter(MessageRes::class.java,
      emptySet(), "messages")

  private val syncResAdapter: JsonAdapter<SyncRes> = moshi.adapter(SyncRes::class.java, emptySet(),
      "sync")

  private val changesResAdapter: JsonAdapter<ChangesRes> = moshi.adapter(ChangesRes::class.java,
      emptySet(), "changes")

  private val abilitiesResAdapter: JsonAdapter<AbilitiesRes> =
      moshi.adapter(AbilitiesRes::class.java, emptySet(), "abilities")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TalbeNexRes").append(')') }

  public override fun fromJson(reader: JsonReader): TalbeNexRes {
      var messages: MessageRes? = null
      var sync: SyncRes? = null
      var changes: ChangesRes? = null
      var abilities: AbilitiesRes? = null

      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // Each nested object is fully consumed by its delegate. A JSON null for any of the
              // four keys throws immediately, and a repeated key keeps its later value.
              0 -> messages = messageResAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages", reader)
              1 -> sync = syncResAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sync", "sync", reader)
              2 -> changes = changesResAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changes", "changes", reader)
              3 -> abilities = abilitiesResAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abilities", "abilities", reader)
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Checks run in field order, so an object holding only messages and abilities fails first on
      // sync.
      return TalbeNexRes(
          messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
          sync = sync ?: throw Util.missingProperty("sync", "sync", reader),
          changes = changes ?: throw Util.missingProperty("changes", "changes", reader),
          abilities = abilities ?: throw Util.missingProperty("abilities", "abilities", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: TalbeNexRes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are emitted as messages, sync, changes, abilities regardless of input order.
    writer.beginObject()
    writer.name("messages")
    messageResAdapter.toJson(writer, value_.messages)
    writer.name("sync")
    syncResAdapter.toJson(writer, value_.sync)
    writer.name("changes")
    changesResAdapter.toJson(writer, value_.changes)
    writer.name("abilities")
    abilitiesResAdapter.toJson(writer, value_.abilities)
    writer.endObject()
  }
}
