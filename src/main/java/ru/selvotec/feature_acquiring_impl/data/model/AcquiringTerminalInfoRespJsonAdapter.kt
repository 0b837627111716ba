/*
 * Maps AcquiringTerminalInfoResp to and from a JSON object with the keys id, key and public_key.
 * fromJson reads names in any order into three nullable locals, dispatching by the options index.
 * It checks each local after endObject. toJson writes the keys in the order id, key, public_key.
 * One Long adapter serves the id, and one String adapter serves both string fields.
 */
package ru.selvotec.feature_acquiring_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcquiringTerminalInfoRespJsonAdapter(moshi: Moshi) :
        JsonAdapter<AcquiringTerminalInfoResp>() {
    /**
     * selectName gives 0 for id, 1 for key, 2 for public_key and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "public_key")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "terminalId")

    /**
     * Shared by terminalKey and publicKey, even though it is requested under the name terminalKey.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "terminalKey")

    override fun fromJson(reader: JsonReader): AcquiringTerminalInfoResp {
        var terminalId: Long? = null
        var terminalKey: String? = null
        var publicKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> terminalId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terminalId", "id", reader)
                // For the input {"id":5,"key":null}, this branch throws unexpectedNull at the key
                // value.
                1 -> terminalKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terminalKey", "key", reader)
                2 -> publicKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicKey", "public_key", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in parameter order, so with both strings absent the error names terminalKey
        // first.
        return AcquiringTerminalInfoResp(
                terminalId = terminalId ?: throw Util.missingProperty("terminalId", "id", reader),
                terminalKey = terminalKey ?: throw Util.missingProperty("terminalKey", "key",
                reader),
                publicKey = publicKey ?: throw Util.missingProperty("publicKey", "public_key",
                reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: AcquiringTerminalInfoResp?) {
        // A null value throws NullPointerException rather than producing JSON null.
        value ?. let {
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.terminalId)
        writer.name("key")
        stringAdapter.toJson(writer, value.terminalKey)
        writer.name("public_key")
        stringAdapter.toJson(writer, value.publicKey)
        writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String = "GeneratedJsonAdapter(AcquiringTerminalInfoResp)"
}
