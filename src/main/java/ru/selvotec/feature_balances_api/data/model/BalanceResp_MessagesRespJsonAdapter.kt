/*
 * Moshi adapter for the three optional messages of a balance. fromJson reads deposit, withdraw and
 * transfer through one shared MessageResp adapter and skips unknown keys. Any absent key leaves
 * its field null, so {} yields a MessagesResp with three nulls. toJson writes the three keys back
 * in the same order.
 */
package ru.selvotec.feature_balances_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BalanceResp_MessagesRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BalanceResp.MessagesResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deposit", "withdraw", "transfer")

  private val messageRespAdapter: JsonAdapter<BalanceResp.MessagesResp.MessageResp> =
      moshi.adapter(BalanceResp.MessagesResp.MessageResp::class.java, emptySet(), "deposit")

  override fun toString(): String = "GeneratedJsonAdapter(BalanceResp.MessagesResp)"

  override fun fromJson(reader: JsonReader): BalanceResp.MessagesResp {
    var deposit: BalanceResp.MessagesResp.MessageResp? = null
    var withdraw: BalanceResp.MessagesResp.MessageResp? = null
    var transfer: BalanceResp.MessagesResp.MessageResp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The result is taken as it is: no null or presence check follows, unlike the required
        // fields in BalanceRespJsonAdapter.
        0 -> deposit = messageRespAdapter.fromJson(reader)
        1 -> withdraw = messageRespAdapter.fromJson(reader)
        2 -> transfer = messageRespAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Builds the object directly, with no missingProperty check, because all three fields are
    // nullable.
    return BalanceResp.MessagesResp(
        deposit = deposit,
        withdraw = withdraw,
        transfer = transfer
    )
  }

  /**
   * A null argument throws; otherwise the shared adapter is called for each field, null fields
   * included.
   */
  override fun toJson(writer: JsonWriter, value_: BalanceResp.MessagesResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deposit")
    messageRespAdapter.toJson(writer, value_.deposit)
    writer.name("withdraw")
    messageRespAdapter.toJson(writer, value_.withdraw)
    writer.name("transfer")
    messageRespAdapter.toJson(writer, value_.transfer)
    writer.endObject()
  }
}
