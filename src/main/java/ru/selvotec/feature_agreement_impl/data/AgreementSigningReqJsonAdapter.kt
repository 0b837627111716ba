/*
 * Converts AgreementSigningReq to and from JSON by hand with Moshi. Per-type adapters are fetched
 * from Moshi once, at construction, and reused on every call. fromJson makes one pass over the
 * object and matches each key by its index in options. It collects values into nullable locals,
 * then checks the required ones after the object closes. toJson writes all four keys in a fixed
 * order.
 */
package ru.selvotec.feature_agreement_impl.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

class AgreementSigningReqJsonAdapter(moshi: Moshi) : JsonAdapter<AgreementSigningReq>() {

    /**
     * selectName returns a key's index in this list, so the order must match the when branches in
     * fromJson; for example, "passport_issue_date" gives 2.
     */
    private val options = Options.of("agreement_id", "email", "passport_issue_date", "passport_number")

    private val agreementIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "agreementId")
    private val emailAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")
    /**
     * Typed nullable so that a JSON null or an absent date yields null instead of failing.
     */
    private val passportIssueDateAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "passportIssueDate")

    override fun fromJson(reader: JsonReader): AgreementSigningReq {
        // Each local stays null until its key is read, so null after the loop means the key was
        // absent.
        var agreementId: Long? = null
        var email: String? = null
        var passportIssueDate: String? = null
        var passportNumber: String? = null

        reader.beginObject()
        // A duplicate key simply overwrites the value read earlier.
        while (reader.hasNext()) {
            // Unknown names give -1 and are not consumed, which is why that branch skips both the
            // name and its value.
            when (reader.selectName(options)) {
                // An explicit null on a required field throws here, while a missing field is
                // caught only after the loop.
                0 -> agreementId = agreementIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "agreementId",
                    "agreement_id",
                    reader
                )
                1 -> email = emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "email",
                    "email",
                    reader
                )
                // No null check: a null or missing date both end up as null in the result.
                2 -> passportIssueDate = passportIssueDateAdapter.fromJson(reader)
                // Passport number is a plain String, so the String adapter fetched for email reads
                // it as well.
                3 -> passportNumber = emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "passportNumber",
                    "passport_number",
                    reader
                )

                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Util.missingProperty builds an exception that names both the Kotlin property and the
        // JSON key.
        if (agreementId == null)
            throw Util.missingProperty("agreementId", "agreement_id", reader)
        if (email == null)
            throw Util.missingProperty("email", "email", reader)
        if (passportNumber == null)
            throw Util.missingProperty("passportNumber", "passport_number", reader)
        return AgreementSigningReq(agreementId, email, passportIssueDate, passportNumber)
    }

    override fun toJson(writer: JsonWriter, value_: AgreementSigningReq?) {
        // This adapter does not accept a null object itself; callers that need null must wrap it
        // with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("agreement_id")
        agreementIdAdapter.toJson(writer, value_.agreementId)
        writer.name("email")
        emailAdapter.toJson(writer, value_.email)
        // The key is always written, but for a null date JsonWriter drops the pair unless
        // serializeNulls is enabled.
        writer.name("passport_issue_date")
        passportIssueDateAdapter.toJson(writer, value_.passportIssueDate)
        writer.name("passport_number")
        emailAdapter.toJson(writer, value_.passportNumber)
        writer.endObject()
    }

    /**
     * Fixed label, so this adapter can be recognised in logs and error messages.
     */
    override fun toString() = "GeneratedJsonAdapter(AgreementSigningReq)"
}
