/*
 * Converts BalanceListModuleResp to and from JSON. Every one of its four fields is required.
 * fromJson matches keys by index, skips unknown ones, throws unexpectedNull when a value is JSON
 * null, and throws missingProperty once the object ends if any key never appeared. toJson writes
 * title, is_active, type and items in that order.
 */
package ru.selvotec.feature_home.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.selvotec.feature_balances_api.data.model.BalanceResp

class BalanceListModuleRespJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceListModuleResp>() {
    /**
     * The list order gives the indices 0 to 3 used by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "is_active", "type", "items")

    /**
     * A single non-null String adapter serves both title and type.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isActive")

    private val listOfBalanceRespAdapter: JsonAdapter<List<BalanceResp>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BalanceResp::class.java),
                    emptySet(), "items")

    /**
     * For example, {"title":"A","is_active":true,"type":"t","items":[],"x":1} skips x and returns
     * an object with an empty items list.
     */
    override fun fromJson(reader: JsonReader): BalanceListModuleResp {
        var title: String? = null
        var isActive: Boolean? = null
        var type: String? = null
        var items: List<BalanceResp>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // A title sent as JSON null fails here, even if the key appears again later.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    if (isActive == null) {
                        throw Util.unexpectedNull("isActive", "is_active", reader)
                    }
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                3 -> {
                    items = listOfBalanceRespAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-field checks run only after endObject, so the whole object is consumed
        // before any missingProperty is thrown.
        reader.endObject()
        return BalanceListModuleResp(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    /**
     * A null value is rejected here; callers that need null output must use nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: BalanceListModuleResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("items")
        listOfBalanceRespAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * The capacity is 21 + 21 + 1 = 43, the exact length of the result.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BalanceListModuleResp").append(')')
    }
}
