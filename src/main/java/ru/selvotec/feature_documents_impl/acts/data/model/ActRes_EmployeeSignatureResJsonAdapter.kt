/*
 * Converts ActRes.EmployeeSignatureRes to and from JSON, reading the contractor and signature keys
 * in any order and writing both back in that order. contractor is required, while signature may be
 * absent.
 */
package ru.selvotec.feature_documents_impl.acts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ActRes_EmployeeSignatureResJsonAdapter(moshi: Moshi) : JsonAdapter<ActRes.EmployeeSignatureRes>() {
    /**
     * Index 0 is contractor and index 1 is signature, matching the when branches below.
     */
    private val options: Options = Options.of("contractor", "signature")
    private val contractorAdapter: JsonAdapter<ContractorRes> =
        moshi.adapter(ContractorRes::class.java, emptySet(), "contractor")
    private val signatureAdapter: JsonAdapter<ActRes.EmployeeSignatureRes.SignatureRes?> =
        moshi.adapter(ActRes.EmployeeSignatureRes.SignatureRes::class.java, emptySet(), "signature")

    override fun fromJson(reader: JsonReader): ActRes.EmployeeSignatureRes {
        var contractor: ContractorRes? = null
        var signature: ActRes.EmployeeSignatureRes.SignatureRes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> contractor = contractorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contractor", "contractor", reader)
                // No null check here: if the signature key is missing, signature stays null. For
                // example, {"contractor": {...}} yields an object whose signature is null.
                1 -> signature = signatureAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // contractor is checked only after the whole object has been read, so its position among
        // the keys does not matter.
        return ActRes.EmployeeSignatureRes(
            contractor = contractor
                ?: throw Util.missingProperty("contractor", "contractor", reader),
            signature = signature,
        )
    }

    override fun toJson(writer: JsonWriter, value: ActRes.EmployeeSignatureRes?) {
        if (value == null) {
            // Null input is rejected here. Wrap the adapter with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contractor")
        contractorAdapter.toJson(writer, value.contractor)
        writer.name("signature")
        signatureAdapter.toJson(writer, value.signature)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "ActRes.EmployeeSignatureRes" + ")"
}
