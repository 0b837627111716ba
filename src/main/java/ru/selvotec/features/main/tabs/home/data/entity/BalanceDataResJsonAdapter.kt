/*
 * Converts BalanceDataRes to and from a JSON object with keys "value", "permissions", "messages"
 * and "description". fromJson fills one local per key in any order, skips unknown keys and builds
 * the object after endObject. Only messages is checked, both for a JSON null and for a missing
 * key. toJson writes all four keys in a fixed order.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class BalanceDataResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceDataRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "permissions", "messages",
            "description")

    /**
     * Moshi has no built-in BigDecimal adapter, so the Moshi passed in must provide one or this
     * constructor fails.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "balance")

    private val nullableBalanceModulePermissionsAdapter: JsonAdapter<BalanceModulePermissions?> =
            moshi.adapter(BalanceModulePermissions::class.java, emptySet(), "permissions")

    /**
     * Typed as nullable so a JSON null comes back as null and can be rejected below with an error
     * that names the field.
     */
    private val messagesAdapter: JsonAdapter<Messages?> = moshi.adapter(Messages::class.java, emptySet(),
            "messages")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "description")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BalanceDataRes {
        return reader.run {
            beginObject()
            var balance: BigDecimal? = null
            var permissions: BalanceModulePermissions? = null
            var messages: Messages? = null
            var description: String? = null
            while (hasNext()) {
                // Each index follows the position of its key in options, so the two lists must be
                // changed together.
                when (selectName(options)) {
                    0 -> {
                        balance = nullableBigDecimalAdapter.fromJson(this)
                    }
                    1 -> {
                        permissions = nullableBalanceModulePermissionsAdapter.fromJson(this)
                    }
                    2 -> {
                        // A JSON null for messages throws a JsonDataException naming the field and
                        // the reader path.
                        messages = messagesAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("messages", "messages", this)
                    }
                    3 -> {
                        description = nullableStringAdapter.fromJson(this)
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // A key absent from the object leaves messages null, which throws here, while absent
            // optional keys simply stay null.
            BalanceDataRes(
                    balance,
                    permissions,
                    messages
                            ?: throw Util.missingProperty("messages", "messages", this as JsonReader),
                    description)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BalanceDataRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null fields are written as null or dropped depends on the writer's
        // serializeNulls setting.
        writer.run {
            beginObject()
            name("value")
            nullableBigDecimalAdapter.toJson(this, value_.balance)
            name("permissions")
            nullableBalanceModulePermissionsAdapter.toJson(this, value_.permissions)
            name("messages")
            messagesAdapter.toJson(this, value_.messages)
            name("description")
            nullableStringAdapter.toJson(this, value_.description)
            endObject()
        }
    }

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("BalanceDataRes").append(')')
        }
}
