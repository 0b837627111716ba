/*
 * Converts BalanceListDataRes to and from a JSON object with eight keys. fromJson reads keys in
 * any order into nullable locals, skips unknown keys, then builds the entry after endObject. id,
 * icon and messages throw when they are JSON null or absent, while the other fields default to
 * null. toJson always writes all eight keys in the order of options.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class BalanceListDataResJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceListDataRes>() {
    /**
     * This order sets the index that selectName returns for each key, which the when branches
     * below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "icon", "title",
            "description", "value", "frozen", "permissions", "messages")

    /**
     * With the primitive long type, a JSON null id makes the read itself throw.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "id")

    private val iconResAdapter: JsonAdapter<IconRes?> = moshi.adapter(IconRes::class.java, emptySet(),
            "icon")

    /**
     * One string adapter serves both title and description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Shared by "value" and "frozen"; the Moshi passed in must supply a BigDecimal adapter, as
     * Moshi has none built in.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "balance")

    private val nullableBalanceModulePermissionsAdapter: JsonAdapter<BalanceModulePermissions?> =
            moshi.adapter(BalanceModulePermissions::class.java, emptySet(), "permissions")

    private val messagesAdapter: JsonAdapter<Messages> = moshi.adapter(Messages::class.java, emptySet(),
            "messages")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BalanceListDataRes {
        return reader.run {
            beginObject()
            // Locals start as null so that, after the loop, a null marks a key that never
            // appeared.
            var id: Long? = null
            var icon: IconRes? = null
            var title: String? = null
            var description: String? = null
            var balance: BigDecimal? = null
            var frozenBalance: BigDecimal? = null
            var permissions: BalanceModulePermissions? = null
            var messages: Messages? = null
            while (hasNext()) {
                // Keys may come in any order, and a repeated key overwrites the earlier value.
                when (selectName(options)) {
                    0 -> {
                        id = longAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("id", "id", this)
                    }
                    1 -> {
                        // A JSON null icon throws a JsonDataException naming the field and the
                        // reader path.
                        icon = iconResAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("icon", "icon", this)
                    }
                    2 -> {
                        title = nullableStringAdapter.fromJson(this)
                    }
                    3 -> {
                        description = nullableStringAdapter.fromJson(this)
                    }
                    4 -> {
                        balance = nullableBigDecimalAdapter.fromJson(this)
                    }
                    5 -> {
                        frozenBalance = nullableBigDecimalAdapter.fromJson(this)
                    }
                    6 -> {
                        permissions = nullableBalanceModulePermissionsAdapter.fromJson(this)
                    }
                    7 -> {
                        messages = messagesAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("messages", "messages", this)
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // The whole value is consumed, nested objects included, so the loop
                        // resumes at the next key.
                        skipValue()
                    }
                }
            }
            endObject()
            // Each required local is checked here; for example, an object without "icon" fails
            // with a missing-property error even if every other key is valid.
            BalanceListDataRes(
                    id ?: throw Util.missingProperty("id", "id", this as JsonReader),
                    icon ?: throw Util.missingProperty("icon", "icon", this as JsonReader),
                    title,
                    description,
                    balance,
                    frozenBalance,
                    permissions,
                    messages ?: throw Util.missingProperty("messages", "messages", this as JsonReader))
        }
    }

    override fun toJson(writer: JsonWriter, value_: BalanceListDataRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in declaration order, and null optional fields are written or dropped
        // according to the writer's serializeNulls setting.
        writer.run {
            beginObject()
            name("id")
            longAdapter.toJson(this, value_.id)
            name("icon")
            iconResAdapter.toJson(this, value_.icon)
            name("title")
            nullableStringAdapter.toJson(this, value_.title)
            name("description")
            nullableStringAdapter.toJson(this, value_.description)
            name("value")
            nullableBigDecimalAdapter.toJson(this, value_.balance)
            name("frozen")
            nullableBigDecimalAdapter.toJson(this, value_.frozenBalance)
            name("permissions")
            nullableBalanceModulePermissionsAdapter.toJson(this, value_.permissions)
            name("messages")
            messagesAdapter.toJson(this, value_.messages)
            endObject()
        }
    }

    /**
     * The 48 passed to buildString is only an initial capacity, and the resulting text is the same
     * whatever that number is.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("BalanceListDataRes").append(')')
        }
}
