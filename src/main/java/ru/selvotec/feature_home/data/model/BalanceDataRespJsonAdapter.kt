/*
 * Converts BalanceDataResp to and from JSON with four typed adapters obtained from the given
 * Moshi. fromJson reads keys in any order, skips unknown ones and leaves absent optional fields
 * null. Only messages is enforced: a JSON null throws unexpectedNull and an absent key throws
 * missingProperty. toJson writes value, permissions, messages and description in that order.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal
import ru.selvotec.feature_balances_api.data.model.BalanceResp

class BalanceDataRespJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceDataResp>() {
    /**
     * Index order matters: value maps to 0 and description to 3, which the when branches below
     * depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "permissions", "messages", "description")

    /**
     * The JSON key is "value", but errors name the Kotlin property balance.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "balance")

    private val nullablePermissionsRespAdapter: JsonAdapter<BalanceResp.PermissionsResp?> =
            moshi.adapter(BalanceResp.PermissionsResp::class.java, emptySet(), "permissions")

    private val messagesRespAdapter: JsonAdapter<MessagesResp> =
            moshi.adapter(MessagesResp::class.java, emptySet(), "messages")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): BalanceDataResp {
        var balance: BigDecimal? = null
        var permissions: BalanceResp.PermissionsResp? = null
        var messages: MessagesResp? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> balance = nullableBigDecimalAdapter.fromJson(reader)
                1 -> permissions = nullablePermissionsRespAdapter.fromJson(reader)
                // The elvis throw has the same effect as the explicit null checks in the other
                // adapters: a present null fails immediately.
                2 -> messages = messagesRespAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messages", "messages", reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"messages":{...}} alone gives a result with balance, permissions and
        // description all null.
        return BalanceDataResp(
                balance = balance,
                permissions = permissions,
                messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
                description = description
        )
    }

    /**
     * Writing a null top-level value throws instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BalanceDataResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableBigDecimalAdapter.toJson(writer, value_.balance)
        writer.name("permissions")
        nullablePermissionsRespAdapter.toJson(writer, value_.permissions)
        writer.name("messages")
        messagesRespAdapter.toJson(writer, value_.messages)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * The capacity is 21 + 15 + 1 = 37, the exact length of the built string.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BalanceDataResp").append(')')
    }
}
