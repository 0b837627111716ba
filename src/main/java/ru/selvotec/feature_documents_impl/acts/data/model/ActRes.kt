/*
 * Describes the JSON shape of an act that Moshi reads and writes. @Json maps the snake_case keys
 * to the camelCase properties, and @JsonClass(generateAdapter = true) tells Moshi to use a
 * dedicated adapter class named after the type, such as ActResJsonAdapter, instead of reflection.
 * Non-null property types mark required fields, and the adapters throw when one of those is
 * missing or null.
 */
package ru.selvotec.feature_documents_impl.acts.data.model

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.AgentRes

@JsonClass(generateAdapter = true)
data class ActRes(
    @JvmField val agent: AgentRes,
    @Json(name = "created_at")
    @JvmField val createdAt: String,
    @JvmField val description: String?,
    @Json(name = "employee_signature")
    @JvmField val employeeSignature: EmployeeSignatureRes,
    @JvmField val id: String,
    @Json(name = "manager_signature")
    @JvmField val managerSignature: ManagerSignatureRes,
    @JvmField val name: String,
    @JvmField val number: String?,
    @Json(name = "period_from")
    @JvmField val periodFrom: String,
    @Json(name = "period_to")
    @JvmField val periodTo: String,
    @JvmField val status: String,
    @Json(name = "total_price")
    @JvmField val totalPrice: BigDecimal,
    @Json(name = "act_document_id")
    @JvmField val actDocumentId: String?,
    @Json(name = "source_document_id")
    @JvmField val sourceDocumentId: String?,
) {

    /**
     * contractor is required here, while signature may be null.
     */
    @JsonClass(generateAdapter = true)
    data class EmployeeSignatureRes(
        @JvmField val contractor: ContractorRes,
        @JvmField val signature: SignatureRes?,
    ) {

        @JsonClass(generateAdapter = true)
        data class SignatureRes(
            @JvmField val id: Int,
            @Json(name = "employee_signature_at")
            @JvmField val employeeSignatureAt: String,
        )
    }

    @JsonClass(generateAdapter = true)
    data class ManagerSignatureRes(
        @JvmField val contractor: ContractorRes,
        @JvmField val signature: SignatureRes?,
    ) {

        /**
         * Unlike the employee variant, managerSignatureAt may be null, so a manager signature can
         * carry an id without a time.
         */
        @JsonClass(generateAdapter = true)
        data class SignatureRes(
            @JvmField val id: Int,
            @Json(name = "manager_signature_at")
            @JvmField val managerSignatureAt: String?,
        )
    }
}
