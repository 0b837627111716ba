/*
 * Reads and writes SimpleSignConfirmationResp for Moshi. fromJson collects token and code_length
 * into locals and skips unknown keys. It builds the object after endObject and throws a
 * JsonDataException if either value is missing or null. toJson writes both keys in that same
 * order.
 */
package ru.selvotec.feature_documents_impl.simplesign.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "UnusedImport")
class SimpleSignConfirmationRespJsonAdapter(moshi:Moshi)
        :JsonAdapter<SimpleSignConfirmationResp> (){

    /**
     * The position in this table is the index that selectName returns: token is 0, code_length 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token","code_length")

    private val nullableStringAdapter: JsonAdapter<String> = moshi
            .adapter(String::class.java, emptySet(), "token")

    /**
     * codeLength has no range check, so 0 or a negative length passes through unchanged.
     */
    private val intAdapter: JsonAdapter<Int> = moshi
            .adapter(Int::class.java, emptySet(), "codeLength")


    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader :JsonReader):SimpleSignConfirmationResp {

        var token:String? = null

        var codeLength:Int? = null

        reader.beginObject()
        while (reader.hasNext()){
            // -1 means the key is not in options. Both its name and its value are skipped, so the
            // next hasNext sees the following key.
            when (reader.selectName(options)) {
                0 ->
                    token = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",reader)
                1 ->
                    codeLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeLength", "code_length",reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"token":"t"} with no code_length gets here with codeLength still null and
        // throws missingProperty.
        return SimpleSignConfirmationResp(
            token ?:throw Util.missingProperty("token", "token",reader),
            codeLength ?:throw Util.missingProperty("codeLength", "code_length",reader),
        )
    }

    override fun toJson(writer :JsonWriter,`value`:SimpleSignConfirmationResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer,value.token)
        writer.name("code_length")
        intAdapter.toJson(writer,value.codeLength)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SimpleSignConfirmationResp)"
    }
}
