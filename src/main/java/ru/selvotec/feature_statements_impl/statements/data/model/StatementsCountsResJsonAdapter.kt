/*
 * Maps StatementsCountsRes to and from JSON, with both counts optional. fromJson leaves a count
 * null when its key is absent or null and never fails for missing keys. toJson writes both keys in
 * a fixed order.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatementsCountsResJsonAdapter(moshi: Moshi) : JsonAdapter<StatementsCountsRes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("need_my_signing", "need_my_approving")

    /**
     * javaObjectType asks for the boxed Integer adapter rather than primitive int, which is what
     * lets a JSON null come back as null here.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "needMySigning")

    override fun toString(): String = "GeneratedJsonAdapter(StatementsCountsRes)"

    override fun fromJson(reader: JsonReader): StatementsCountsRes {
        var needMySigning: Int? = null
        var needMyApproving: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> needMySigning = integerAdapter.fromJson(reader)
                1 -> needMyApproving = integerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"need_my_signing":4} gives needMySigning 4 and needMyApproving null, and an
        // empty object gives both null.
        return StatementsCountsRes(
            needMySigning = needMySigning,
            needMyApproving = needMyApproving
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatementsCountsRes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("need_my_signing")
        integerAdapter.toJson(writer, value_.needMySigning)
        writer.name("need_my_approving")
        integerAdapter.toJson(writer, value_.needMyApproving)
        writer.endObject()
    }
}
