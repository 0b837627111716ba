/*
 * Maps DictionariesResp to a JSON object that holds two DictionaryResp values, one under
 * "cancel_receipt_reasons" and one under "sbp_banks". Both keys go through the same DictionaryResp
 * adapter, and that adapter's rules govern the nested content. Either key may be missing or null;
 * the result then holds null for that property instead of throwing.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class DictionariesRespJsonAdapter(moshi: Moshi) : JsonAdapter<DictionariesResp>() {

    private val options: Options = Options.of("cancel_receipt_reasons", "sbp_banks")

    /**
     * This one adapter serves both keys, because both hold the same type.
     */
    private val nullableDictionaryRespAdapter: JsonAdapter<DictionaryResp> =
        moshi.adapter(DictionaryResp::class.java, emptySet(), "reasons")

    override fun toString(): String = "GeneratedJsonAdapter(DictionariesResp)"

    override fun fromJson(reader: JsonReader): DictionariesResp {
        var reasons: DictionaryResp? = null
        var banks: DictionaryResp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reasons = nullableDictionaryRespAdapter.fromJson(reader)
                1 -> banks = nullableDictionaryRespAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped, so any other dictionary in the response is
                    // ignored instead of making the whole parse fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val _result = DictionariesResp(
            reasons = reasons,
            banks = banks
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: DictionariesResp?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cancel_receipt_reasons")
        nullableDictionaryRespAdapter.toJson(writer, value_.reasons)
        writer.name("sbp_banks")
        nullableDictionaryRespAdapter.toJson(writer, value_.banks)
        writer.endObject()
    }
}
