/*
 * Converts BankCardFormResult to and from a JSON object with the keys cardId and
 * isDefaultRequisite, both required and non-null. While reading, each value goes into a nullable
 * local, unknown keys are skipped, and the result is only built after endObject. Writing emits
 * both keys in a fixed order.
 */
package ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankCardFormResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BankCardFormResult>() {

    /**
     * Each name's index here is the number the when branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId", "isDefaultRequisite")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cardId")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isDefaultRequisite")

    override fun fromJson(reader: JsonReader): BankCardFormResult {
        var cardId: String? = null
        var isDefaultRequisite: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and both the name and its value
            // are then skipped; when a key repeats, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails at once with a JsonDataException naming the
                    // field.
                    cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cardId",
                        "cardId",
                        reader
                    )
                }

                1 -> {
                    isDefaultRequisite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDefaultRequisite",
                        "isDefaultRequisite",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here, so {"cardId":"x"} throws because
        // isDefaultRequisite is missing.
        return BankCardFormResult(
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            isDefaultRequisite = isDefaultRequisite ?: throw Util.missingProperty(
                "isDefaultRequisite",
                "isDefaultRequisite",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: BankCardFormResult?) {
        // Null values are rejected; a nullable result needs the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value.cardId)
        writer.name("isDefaultRequisite")
        booleanAdapter.toJson(writer, value.isDefaultRequisite)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "BankCardFormResult" + ")"
}
