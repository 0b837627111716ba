/*
 * Moshi adapter for the three permission flags. fromJson reads deposit, withdraw and transfer as
 * booleans and skips unknown keys. It throws if any flag is null or missing, so a permissions
 * object is all or nothing. toJson writes the three flags back in the same order.
 */
package ru.selvotec.feature_balances_api.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BalanceResp_PermissionsRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BalanceResp.PermissionsResp>() {
  /**
   * The index order here drives the when branches: deposit is 0, withdraw is 1 and transfer is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deposit", "withdraw", "transfer")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "deposit")

  override fun toString(): String = "GeneratedJsonAdapter(BalanceResp.PermissionsResp)"

  override fun fromJson(reader: JsonReader): BalanceResp.PermissionsResp {
    var deposit: Boolean? = null
    var withdraw: Boolean? = null
    var transfer: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A flag sent as null throws unexpectedNull at once rather than defaulting to false.
        0 -> deposit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deposit",
            "deposit", reader)
        1 -> withdraw = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("withdraw",
            "withdraw", reader)
        2 -> transfer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transfer",
            "transfer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked after the object closes. For example, {"deposit":true,"withdraw":false} is read
    // fully and then fails here with missingProperty for transfer.
    return BalanceResp.PermissionsResp(
        deposit = deposit ?: throw Util.missingProperty("deposit", "deposit", reader),
        withdraw = withdraw ?: throw Util.missingProperty("withdraw", "withdraw", reader),
        transfer = transfer ?: throw Util.missingProperty("transfer", "transfer", reader)
    )
  }

  /**
   * A null argument throws; otherwise all three flags are written.
   */
  override fun toJson(writer: JsonWriter, value_: BalanceResp.PermissionsResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deposit")
    booleanAdapter.toJson(writer, value_.deposit)
    writer.name("withdraw")
    booleanAdapter.toJson(writer, value_.withdraw)
    writer.name("transfer")
    booleanAdapter.toJson(writer, value_.transfer)
    writer.endObject()
  }
}
