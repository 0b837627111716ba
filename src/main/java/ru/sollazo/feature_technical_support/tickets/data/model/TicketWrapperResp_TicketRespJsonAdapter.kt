/*
 * Converts one support-ticket JSON object to and from TicketWrapperResp.TicketResp with Moshi,
 * mapping the keys case_id, case_number, subject, created_at and status onto id, number, subject,
 * createdAt and status, and rating onto rating. Reading stores each field in a local and builds
 * the model only after the object closes, so key order in the JSON does not matter. Two String
 * adapters share the work: idAdapter serves the fields that must be present and non-null, and
 * numberAdapter serves the optional ones. Writing emits the six names in one fixed order.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TicketWrapperResp_TicketRespJsonAdapter(moshi: Moshi) :
        JsonAdapter<TicketWrapperResp.TicketResp>() {

    /**
     * The order of these names fixes the indexes that selectName returns in fromJson: 0 is case_id
     * and 5 is rating, while a key not listed yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("case_id", "case_number", "subject", "created_at", "status", "rating")

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Optional fields go through this adapter, so a JSON null just leaves the matching local null.
     */
    private val numberAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "number")

    /**
     * Each local stays null until its key is read, and a repeated key overwrites the earlier
     * value.
     */
    public override fun fromJson(reader: JsonReader): TicketWrapperResp.TicketResp? {
        reader.beginObject()
        var id: String? = null
        var number: String? = null
        var subject: String? = null
        var created_at: String? = null
        var status: String? = null
        var rating: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A case_id that is present but null fails here at once through unexpectedNull,
                // which names both the Kotlin property and the JSON key.
                0 -> {
                    id =
                        idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id",
                                "case_id", reader)
                }

                1 -> number =
                    numberAdapter.fromJson(reader)

                2 -> subject =
                    numberAdapter.fromJson(reader)

                3 -> created_at =
                    idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createdAt",
                                "created_at", reader)

                4 -> status =
                    idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status",
                                "status", reader)

                5 -> rating =
                    numberAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        // Required fields that never appeared fail here through missingProperty instead; e.g. an
        // object holding only case_id and status throws for createdAt.
        return TicketWrapperResp.TicketResp(
            id = id ?: throw Util.missingProperty("id",
                "case_id", reader),
            number = number,
            subject = subject,
            createdAt = created_at ?: throw
            Util.missingProperty("createdAt", "created_at", reader),
            status = status ?: throw
            Util.missingProperty("status", "status", reader),
            rating = rating
        )

    }

    public override fun toJson(writer: JsonWriter, value_: TicketWrapperResp.TicketResp?) {
        // The exception is thrown before beginObject, so nothing is written for a null ticket.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("case_id")
        idAdapter.toJson(
            writer,
            value_.id
        )
        writer.name("case_number")
        numberAdapter.toJson(
            writer,
            value_.number
        )
        writer.name("subject")
        numberAdapter.toJson(
            writer,
            value_.subject
        )
        writer.name("created_at")
        idAdapter.toJson(
            writer,
            value_.createdAt
        )
        writer.name("status")
        idAdapter.toJson(
            writer,
            value_.status
        )
        writer.name("rating")
        numberAdapter.toJson(
            writer,
            value_.rating
        )
        writer.endObject()
    }

    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("TicketWrapperResp.TicketResp").append(')')
    }
}
