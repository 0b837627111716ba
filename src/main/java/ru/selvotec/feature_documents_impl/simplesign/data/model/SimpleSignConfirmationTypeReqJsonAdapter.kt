/*
 * Maps SimpleSignConfirmationTypeReq to and from a JSON object with a single key. The Kotlin name
 * confirmationType and the wire name notification_channel_type differ, so every error this adapter
 * raises names both. toJson writes only the wire name.
 */
package ru.selvotec.feature_documents_impl.simplesign.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNUSED_ANONYMOUS_PARAMETER", "UnusedImport")
class SimpleSignConfirmationTypeReqJsonAdapter(moshi:Moshi)
        :JsonAdapter<SimpleSignConfirmationTypeReq> (){

    /**
     * Only notification_channel_type matches, at index 0. A key spelled confirmationType would be
     * skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notification_channel_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class
            .java, emptySet(), "confirmationType")


    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader :JsonReader):SimpleSignConfirmationTypeReq {

        var confirmationType:String? = null

        reader.beginObject()
        while (reader.hasNext()){
            when (reader.selectName(options)) {
                0 ->
                    confirmationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmationType", "notification_channel_type",reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches here with confirmationType still null and fails with
        // missingProperty.
        return SimpleSignConfirmationTypeReq(
            confirmationType ?:throw Util.missingProperty("confirmationType", "notification_channel_type",reader),
        )
    }

    override fun toJson(writer :JsonWriter,`value`:SimpleSignConfirmationTypeReq?) {
        // A null request is refused with an NPE rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("notification_channel_type")
        stringAdapter.toJson(writer,value.confirmationType)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SimpleSignConfirmationTypeReq)"
    }
}
