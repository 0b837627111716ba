/*
 * Converts ActRes.EmployeeSignatureRes.SignatureRes to and from a JSON object with an integer id
 * and an employee_signature_at string, both required. Reading accepts the two keys in any order
 * and ignores any other key. It fails if either of the two is missing or null. Writing emits both
 * keys in a fixed order.
 */
package ru.selvotec.feature_documents_impl.acts.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ActRes_EmployeeSignatureRes_SignatureResJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActRes.EmployeeSignatureRes.SignatureRes>() {
    private val options: Options = Options.of("id", "employee_signature_at")
    /**
     * Looked up for the primitive int type. javaPrimitiveType is non-null for Int, so the !!
     * cannot fail.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "employeeSignatureAt")

    override fun fromJson(reader: JsonReader): ActRes.EmployeeSignatureRes.SignatureRes {
        // id is held as a boxed Int? only so that null can mark a key that has not been seen yet.
        var id: Int? = null
        var employeeSignatureAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // The timestamp text is kept exactly as given, with no parsing or format check at
                // this point.
                1 -> employeeSignatureAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("employeeSignatureAt", "employee_signature_at", reader)
            }
        }
        reader.endObject()
        // For example, {"id": 3} fails with missingProperty for employeeSignatureAt once the
        // object has been closed.
        return ActRes.EmployeeSignatureRes.SignatureRes(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            employeeSignatureAt = employeeSignatureAt
                ?: throw Util.missingProperty("employeeSignatureAt", "employee_signature_at", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ActRes.EmployeeSignatureRes.SignatureRes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("employee_signature_at")
        stringAdapter.toJson(writer, value.employeeSignatureAt)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "ActRes.EmployeeSignatureRes.SignatureRes" + ")"
}
