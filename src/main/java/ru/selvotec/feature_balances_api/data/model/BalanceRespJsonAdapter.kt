/*
 * Moshi adapter for BalanceResp. fromJson walks the object key by key, matches names against a
 * fixed option list and hands each value to a per-type adapter obtained from Moshi. Required
 * fields are checked once the object ends. toJson writes every field back under the same JSON
 * names, so value and frozen round-trip to balance and frozenBalance.
 */
package ru.selvotec.feature_balances_api.data.model

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.IconResp

internal class BalanceRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BalanceResp>() {
  /**
   * selectName returns a position in this list, so the order must match the when branches in
   * fromJson. For example, "frozen" is index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "icon", "title",
      "description", "value", "frozen", "permissions", "messages")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val iconRespAdapter: JsonAdapter<IconResp> = moshi.adapter(IconResp::class.java,
      emptySet(), "icon")

  /**
   * One adapter serves both title and description, and bigDecimalAdapter likewise serves both
   * value and frozen.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "balance")

  private val permissionsRespAdapter: JsonAdapter<BalanceResp.PermissionsResp?> =
      moshi.adapter(BalanceResp.PermissionsResp::class.java, emptySet(), "permissions")

  private val messagesRespAdapter: JsonAdapter<BalanceResp.MessagesResp> =
      moshi.adapter(BalanceResp.MessagesResp::class.java, emptySet(), "messages")

  override fun toString(): String = "GeneratedJsonAdapter(BalanceResp)"

  override fun fromJson(reader: JsonReader): BalanceResp {
    var id: Long? = null
    var icon: IconResp? = null
    var title: String? = null
    var description: String? = null
    var balance: BigDecimal? = null
    var frozenBalance: BigDecimal? = null
    var permissions: BalanceResp.PermissionsResp? = null
    var messages: BalanceResp.MessagesResp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For a required field, a key present with null throws unexpectedNull at once. title,
        // description, value, frozen and permissions accept null. If a key repeats, its last value
        // wins.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> icon = iconRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> description = stringAdapter.fromJson(reader)
        4 -> balance = bigDecimalAdapter.fromJson(reader)
        5 -> frozenBalance = bigDecimalAdapter.fromJson(reader)
        6 -> permissions = permissionsRespAdapter.fromJson(reader)
        7 -> messages = messagesRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages",
            "messages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is detected only after the whole object is read. For example,
    // {"icon":{…},"messages":{…}} reads fully and then fails here with missingProperty for id.
    return BalanceResp(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        title = title,
        description = description,
        balance = balance,
        frozenBalance = frozenBalance,
        permissions = permissions,
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
    )
  }

  /**
   * Writes all eight keys in a fixed order, nullable fields included. A null BalanceResp itself is
   * rejected rather than written.
   */
  override fun toJson(writer: JsonWriter, value_: BalanceResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("icon")
    iconRespAdapter.toJson(writer, value_.icon)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("value")
    bigDecimalAdapter.toJson(writer, value_.balance)
    writer.name("frozen")
    bigDecimalAdapter.toJson(writer, value_.frozenBalance)
    writer.name("permissions")
    permissionsRespAdapter.toJson(writer, value_.permissions)
    writer.name("messages")
    messagesRespAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}
