/*
 * Converts between a JSON object and ActRes. fromJson accepts the keys in any order and walks the
 * object once. It stores each field in a local nullable variable and hands nested values to
 * adapters looked up from the Moshi instance at construction. It builds ActRes only after
 * endObject, and throws for any required field that never arrived. toJson writes every property in
 * declaration order, including the nullable ones.
 */
package ru.selvotec.feature_documents_impl.acts.data.model

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.AgentRes

class ActResJsonAdapter(moshi: Moshi) : JsonAdapter<ActRes>() {
    /**
     * selectName returns the index of the matched key in this list, so this order must stay in
     * step with the numbered branches of fromJson. A new key needs both an entry here and a
     * matching branch.
     */
    private val options: Options = Options.of(
        "agent", "created_at", "description", "employee_signature", "id",
        "manager_signature", "name", "number", "period_from", "period_to",
        "status", "total_price", "act_document_id", "source_document_id",
    )
    private val agentAdapter: JsonAdapter<AgentRes> =
        moshi.adapter(AgentRes::class.java, emptySet(), "agent")
    /**
     * Shared by every required String field. The last argument only labels lookup errors. Whether
     * a field is required is enforced by the callers' ?: throw, not by the adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")
    /**
     * Same String lookup as stringAdapter, typed nullable so that optional fields can take a JSON
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")
    private val employeeSignatureAdapter: JsonAdapter<ActRes.EmployeeSignatureRes> =
        moshi.adapter(ActRes.EmployeeSignatureRes::class.java, emptySet(), "employeeSignature")
    private val managerSignatureAdapter: JsonAdapter<ActRes.ManagerSignatureRes> =
        moshi.adapter(ActRes.ManagerSignatureRes::class.java, emptySet(), "managerSignature")
    /**
     * Moshi has no built-in BigDecimal adapter, so the Moshi passed in must have one registered or
     * this lookup fails when the adapter is constructed.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "totalPrice")

    override fun fromJson(reader: JsonReader): ActRes {
        // Every field starts null, so after the loop null means the key never appeared. Required
        // fields are checked only once the whole object has been read.
        var agent: AgentRes? = null
        var createdAt: String? = null
        var description: String? = null
        var employeeSignature: ActRes.EmployeeSignatureRes? = null
        var id: String? = null
        var managerSignature: ActRes.ManagerSignatureRes? = null
        var name: String? = null
        var number: String? = null
        var periodFrom: String? = null
        var periodTo: String? = null
        var status: String? = null
        var totalPrice: BigDecimal? = null
        var actDocumentId: String? = null
        var sourceDocumentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value, so with
            // two "status" entries the second one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys (selectName gives -1) are consumed together with their values,
                    // so an extra field such as "foo": {...} is ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is present with JSON null fails here with unexpectedNull. An absent
                // key fails later with missingProperty. Both errors report the reader's path.
                0 -> agent = agentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("agent", "agent", reader)

                1 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "created_at", reader)

                // Optional fields end up null both for an explicit null and for a missing key, so
                // the two cases cannot be told apart afterwards.
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> employeeSignature = employeeSignatureAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("employeeSignature", "employee_signature", reader)

                4 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                5 -> managerSignature = managerSignatureAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("managerSignature", "manager_signature", reader)

                6 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                7 -> number = nullableStringAdapter.fromJson(reader)
                8 -> periodFrom = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("periodFrom", "period_from", reader)

                9 -> periodTo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("periodTo", "period_to", reader)

                10 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                11 -> totalPrice = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalPrice", "total_price", reader)

                12 -> actDocumentId = nullableStringAdapter.fromJson(reader)
                13 -> sourceDocumentId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, a body without "status" reaches this point with status still null and
        // throws missingProperty, even though every other field was read.
        return ActRes(
            agent = agent ?: throw Util.missingProperty("agent", "agent", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            description = description,
            employeeSignature = employeeSignature
                ?: throw Util.missingProperty("employeeSignature", "employee_signature", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            managerSignature = managerSignature
                ?: throw Util.missingProperty("managerSignature", "manager_signature", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            number = number,
            periodFrom = periodFrom ?: throw Util.missingProperty("periodFrom", "period_from", reader),
            periodTo = periodTo ?: throw Util.missingProperty("periodTo", "period_to", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "total_price", reader),
            actDocumentId = actDocumentId,
            sourceDocumentId = sourceDocumentId,
        )
    }

    override fun toJson(writer: JsonWriter, value: ActRes?) {
        // Accepts only non-null values. Callers that must write null wrap this adapter with
        // nullSafe(), which deals with null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agent")
        agentAdapter.toJson(writer, value.agent)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("description")
        // Nullable values are passed on as null. Whether the key then appears in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("employee_signature")
        employeeSignatureAdapter.toJson(writer, value.employeeSignature)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("manager_signature")
        managerSignatureAdapter.toJson(writer, value.managerSignature)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)
        writer.name("period_from")
        stringAdapter.toJson(writer, value.periodFrom)
        writer.name("period_to")
        stringAdapter.toJson(writer, value.periodTo)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("total_price")
        bigDecimalAdapter.toJson(writer, value.totalPrice)
        writer.name("act_document_id")
        nullableStringAdapter.toJson(writer, value.actDocumentId)
        writer.name("source_document_id")
        nullableStringAdapter.toJson(writer, value.sourceDocumentId)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "ActRes" + ")"
}
