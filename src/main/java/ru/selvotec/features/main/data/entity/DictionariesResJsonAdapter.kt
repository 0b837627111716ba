/*
 * Reads and writes DictionariesRes with Moshi, mapping the cancel_receipt_reasons and sbp_banks
 * keys to the reasons and banks fields. Both fields use one DictionaryItem adapter. Unknown keys
 * are skipped, and a key that never appears leaves its field null.
 */
package ru.selvotec.features.main.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DictionariesResJsonAdapter(moshi: Moshi) : JsonAdapter<DictionariesRes>() {

    override fun toString(): String = "GeneratedJsonAdapter(DictionariesRes)"

    /**
     * The order here fixes the indices that selectName returns: 0 for cancel_receipt_reasons and 1
     * for sbp_banks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("cancel_receipt_reasons", "sbp_banks"))
    private val reasonsAdapter: JsonAdapter<DictionaryItem> = moshi.adapter(
        DictionaryItem::class.java,
        emptySet(),
        "reasons",
    )

    override fun fromJson(reader: JsonReader): DictionariesRes {
        reader.beginObject()
        var reasons: DictionaryItem? = null
        var banks: DictionaryItem? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    reasons = reasonsAdapter.fromJson(reader)
                }
                1 -> {
                    // banks shares reasonsAdapter because both fields are DictionaryItem. If a key
                    // repeats, the last value read is kept.
                    banks = reasonsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return DictionariesRes(
            reasons,
            banks,
        )
    }

    override fun toJson(writer: JsonWriter, value: DictionariesRes?) {
        if (value == null) {
            // Only a null top-level value is rejected, and the message points callers to
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cancel_receipt_reasons")
        reasonsAdapter.toJson(writer, value.reasons)
        writer.name("sbp_banks")
        reasonsAdapter.toJson(writer, value.banks)
        writer.endObject()
    }
}
