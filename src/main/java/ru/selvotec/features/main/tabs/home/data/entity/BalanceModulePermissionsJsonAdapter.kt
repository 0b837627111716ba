/*
 * Maps a JSON object of three booleans to BalanceModulePermissions and back. One primitive boolean
 * adapter serves all three keys. fromJson accepts the keys in any order and skips unknown ones. It
 * requires each key to be present and non-null. toJson writes deposit, withdraw and transfer in
 * that order.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BalanceModulePermissionsJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceModulePermissions>() {
    /**
     * Position 0 is deposit, 1 is withdraw and 2 is transfer, matching the when branches. For any
     * key not in this list, selectName returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deposit", "withdraw", "transfer")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "deposit")

    override fun toString(): String = "GeneratedJsonAdapter(BalanceModulePermissions)"

    override fun fromJson(reader: JsonReader): BalanceModulePermissions {
        reader.beginObject()
        var deposit: Boolean? = null
        var withdraw: Boolean? = null
        var transfer: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each flag must be a JSON boolean. For example, "withdraw": null throws an
                // unexpected-null error naming withdraw, before the remaining keys are read.
                0 -> deposit = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deposit", "deposit", reader)
                1 -> withdraw = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("withdraw", "withdraw", reader)
                2 -> transfer = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transfer", "transfer", reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis throws run in argument order. So an object with only transfer reports deposit
        // as the missing property.
        return BalanceModulePermissions(
            deposit = deposit ?: throw Util.missingProperty("deposit", "deposit", reader),
            withdraw = withdraw ?: throw Util.missingProperty("withdraw", "withdraw", reader),
            transfer = transfer ?: throw Util.missingProperty("transfer", "transfer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BalanceModulePermissions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("deposit")
            this.booleanAdapter.toJson(writer, value.deposit)
            writer.name("withdraw")
            this.booleanAdapter.toJson(writer, value.withdraw)
            writer.name("transfer")
            this.booleanAdapter.toJson(writer, value.transfer)
            writer.endObject()
        }
    }
}
