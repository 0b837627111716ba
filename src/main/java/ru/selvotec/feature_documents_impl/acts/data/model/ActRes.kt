package ru.selvotec.feature_documents_impl.acts.data.model

import java.math.BigDecimal
import md.Json
import md.JsonClass
import ru.selvotec.core.data.entity.AgentRes

/**
 * Required fields are non-null here, while nullable ones may be absent from the payload.
 * totalPrice is a BigDecimal so amounts keep their exact decimal digits, and dates stay as raw
 * strings.
 */
@JsonClass(generateAdapter = true)
data class ActRes(
    val agent: AgentRes,
    @Json(name = "created_at")
    val createdAt: String,
    val description: String?,
    @Json(name = "employee_signature")
    val employeeSignature: EmployeeSignatureRes,
    val id: String,
    @Json(name = "manager_signature")
    val managerSignature: ManagerSignatureRes,
    val name: String,
    val number: String?,
    @Json(name = "period_from")
    val periodFrom: String,
    @Json(name = "period_to")
    val periodTo: String,
    val status: String,
    @Json(name = "total_price")
    val totalPrice: BigDecimal,
    @Json(name = "act_document_id")
    val actDocumentId: String?,
    @Json(name = "source_document_id")
    val sourceDocumentId: String?,
) {

    @JsonClass(generateAdapter = true)
    data class EmployeeSignatureRes(
        val contractor: ContractorRes,
        val signature: SignatureRes?,
    ) {

        @JsonClass(generateAdapter = true)
        data class SignatureRes(
            val id: Int,
            @Json(name = "employee_signature_at")
            val employeeSignatureAt: String,
        )
    }

    @JsonClass(generateAdapter = true)
    data class ManagerSignatureRes(
        val contractor: ContractorRes,
        val signature: SignatureRes?,
    ) {

        /**
         * Unlike the employee's signature, managerSignatureAt may be null even when the signature
         * object itself is present.
         */
        @JsonClass(generateAdapter = true)
        data class SignatureRes(
            val id: Int,
            @Json(name = "manager_signature_at")
            val managerSignatureAt: String?,
        )
    }
}
