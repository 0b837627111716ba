/*
 * Converts between BalanceListModule values and JSON objects with the keys title, is_active, type
 * and items. fromJson reads the object once. It matches each key against the options table and
 * stores the value in a nullable local, so keys may arrive in any order. The value is built only
 * after endObject. Title and type share one string adapter, and each list element is handled by
 * whatever adapter Moshi holds for BalanceListDataRes. toJson writes the four keys back in a fixed
 * order.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BalanceListModuleJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceListModule>() {
    /**
     * selectName returns the position of a key in this list (0 to 3), and the when branches in
     * fromJson rely on these positions. Reordering this list without changing the branches would
     * put values into the wrong slots.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isActive")

    private val itemsAdapter: JsonAdapter<List<BalanceListDataRes>> = moshi.adapter(Types.newParameterizedType(List::class.java, BalanceListDataRes::class.java), emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(BalanceListModule)"

    override fun fromJson(reader: JsonReader): BalanceListModule {
        reader.beginObject()
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var items: List<BalanceListDataRes>? = null
        while (reader.hasNext()) {
            // A key that appears twice overwrites its earlier value. An explicit JSON null for any
            // known key throws at once instead of counting as absent.
            when (reader.selectName(options)) {
                0 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    isActive = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active", reader)
                }
                2 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                3 -> {
                    items = this.itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                }
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its slot null, so it throws a missing-property error
        // here. For example, an object with only title and type fails on isActive, because the
        // arguments are checked in order.
        return BalanceListModule(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BalanceListModule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("title")
            this.stringAdapter.toJson(writer, value.title)
            writer.name("is_active")
            this.booleanAdapter.toJson(writer, value.isActive)
            writer.name("type")
            this.stringAdapter.toJson(writer, value.type)
            writer.name("items")
            this.itemsAdapter.toJson(writer, value.items)
            writer.endObject()
        }
    }
}
