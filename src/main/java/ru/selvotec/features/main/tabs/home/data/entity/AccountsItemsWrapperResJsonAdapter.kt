/*
 * Converts AccountsItemsWrapperRes to and from JSON with the keys items and meta. fromJson
 * requires items to be present and non-null but accepts meta when it is absent or null. toJson
 * writes both keys.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccountsItemsWrapperResJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountsItemsWrapperRes>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "items",
        "meta",
    )

    /**
     * Built from a parameterized List<BalanceListDataRes> type so that Moshi resolves the element
     * adapter rather than a raw list.
     */
    private val itemsAdapter: JsonAdapter<List<BalanceListDataRes>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            BalanceListDataRes::class.java),
            emptySet(),
            "items")

    private val metaAdapter: JsonAdapter<AccountsMeta> = moshi.adapter(
        AccountsMeta::class.java,
        emptySet(),
        "meta",
    )

    override fun toString(): String = "GeneratedJsonAdapter(AccountsItemsWrapperRes)"

    override fun fromJson(reader: JsonReader): AccountsItemsWrapperRes {
        reader.beginObject()
        var items: List<BalanceListDataRes>? = null
        var meta: AccountsMeta? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = itemsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items",
                            "items",
                            reader)
                }
                1 -> {
                    // There is no null check: a JSON null and a missing meta key both leave meta
                    // null.
                    meta = metaAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys return -1 and are skipped as a name plus a value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccountsItemsWrapperRes(
            items = items
                ?: throw Util.missingProperty("items",
                    "items",
                    reader),
            meta = meta
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountsItemsWrapperRes?) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("meta")
        // Writes the meta key even when meta is null, handing the null to metaAdapter.
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
