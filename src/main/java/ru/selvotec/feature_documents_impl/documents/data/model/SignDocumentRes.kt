/*
 * Models a document for signing in which only id and the employee signature list are required.
 * Every other field, the manager signature list included, may be null, and several properties map
 * to snake_case JSON keys.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.AgentRes

@JsonClass(generateAdapter = true)
data class SignDocumentRes (
    val id: String,
    val name: String?,
    val hash: String?,
    @Json(name = "external_id") val externalId: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "document_type") val documentType: DocumentTypeRes?,
    val agent: AgentRes?,
    @Json(name = "employee_signatures") val employeeSignatures: List<SignatureRes>,
    @Json(name = "manager_signatures") val managerSignatures: List<SignatureRes>?
)
