/*
 * Serializes SimpleSignReq for Moshi and parses it back. Both fields are strings, so one String
 * adapter handles token and activation_code. fromJson keeps each value in a local, skips other
 * keys and builds the request only after endObject. It throws a JsonDataException when either
 * value is absent or null.
 */
package ru.selvotec.feature_documents_impl.simplesign.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "UnusedImport")
class SimpleSignReqJsonAdapter(moshi:Moshi) :JsonAdapter<SimpleSignReq> (){

    /**
     * Index 0 is token and index 1 is activation_code, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token","activation_code")

    /**
     * Used for both fields; the "token" name only labels Moshi's lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi
            .adapter(String::class.java, emptySet(), "token")


    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader :JsonReader):SimpleSignReq {

        var token:String? = null

        var code:String? = null

        reader.beginObject()
        while (reader.hasNext()){
            when (reader.selectName(options)) {
                0 ->
                    token = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",reader)
                1 ->
                    code = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "activation_code",reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"token":"a","activation_code":null} has already failed in branch 1 with
        // unexpectedNull, while {"token":"a"} fails here with missingProperty.
        return SimpleSignReq(
            token ?:throw Util.missingProperty("token", "token",reader),
            code ?:throw Util.missingProperty("code", "activation_code",reader),
        )
    }

    override fun toJson(writer :JsonWriter,`value`:SimpleSignReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written as token and then activation_code, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer,value.token)
        writer.name("activation_code")
        nullableStringAdapter.toJson(writer,value.code)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SimpleSignReq)"
    }
}
