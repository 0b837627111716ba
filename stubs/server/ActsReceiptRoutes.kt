/*
 * Server stand-in: the acts of work done that the contractor and the company sign (ActsApi) and
 * the annulling of a payment's tax receipt (ReceiptApi).
 */
package stubs.server

import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

private const val ACTS_PAGE = 20

internal fun StubServer.actsReceiptRoutes() {
    route("GET", "documents/v1/acts/counts") {
        val acts = user.acts
        mapOf("data" to ACT_STATUSES.associateWith { status -> acts.count { it.status == status } })
    }
    route("GET", "documents/v1/acts") {
        val status = q("status")?.ifBlank { null }
        if (status != null && status !in ACT_STATUSES) throw ApiException(422, "Неизвестный статус", "status")
        val found = user.acts.filter { status == null || it.status == status }.reversed()
        val page = q("page")?.toIntOrNull() ?: 1
        mapOf("items" to found.drop((page - 1) * ACTS_PAGE).take(ACTS_PAGE).map { actResp(it) },
            "meta" to mapOf("current_page" to page, "last_page" to maxOf(1, (found.size + ACTS_PAGE - 1) / ACTS_PAGE), "total" to found.size))
    }
    route("GET", "documents/v1/acts/{id}") {
        val act = user.acts.firstOrNull { it.id == group(0) } ?: throw ApiException(404, "Акт не найден")
        mapOf("item" to actResp(act))
    }
    route("POST", "wallet/receipts/{id}/annul") {
        val receipt = user.receipts[id(0)] ?: throw ApiException(404, "Чек не найден")
        val reason = str("reason_code")?.ifBlank { null } ?: throw ApiException(422, "Укажите причину", "reason_code")
        val reasons = state.dictionaries["cancel_receipt_reasons"]?.second.orEmpty()
        if (reason !in reasons) throw ApiException(422, "Неизвестная причина", "reason_code")
        if (receipt.status != "registered") throw ApiException(422, "Чек уже аннулирован")
        receipt.status = "canceled"
        receipt.cancelReason = reason
        Unit
    }
}

/** The states of an act, as the counts name them. */
val ACT_STATUSES = listOf("pending_employee_signature", "pending_company_signature", "in_processing", "done", "cancelled")

private fun Call.actResp(a: StubAct) = mapOf(
    "id" to a.id,
    "name" to a.name,
    "number" to a.id,
    "description" to null,
    "status" to a.status,
    "created_at" to a.createdAt.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
    "period_from" to a.periodFrom.toString(),
    "period_to" to a.periodTo.toString(),
    "total_price" to a.total,
    "agent" to mapOf("id" to a.companyId.toString(), "name" to state.companies.firstOrNull { it.id == a.companyId }?.name),
    "employee_signature" to mapOf(
        "contractor" to mapOf("full_name" to listOfNotNull(user.lastName, user.firstName, user.middleName).joinToString(" "), "id" to user.id.toInt(), "position" to null),
        "signature" to a.employeeSignedAt?.let { mapOf("id" to 1, "employee_signature_at" to it) },
    ),
    "manager_signature" to mapOf(
        "contractor" to mapOf("full_name" to "Менеджер компании", "id" to a.companyId.toInt(), "position" to mapOf("id" to "manager", "name" to "Менеджер")),
        "signature" to a.managerSignedAt?.let { mapOf("id" to 2, "manager_signature_at" to it) },
    ),
    "act_document_id" to a.document.id,
    "source_document_id" to null,
)

/** An act of work done for a company over a period. */
class StubAct(val id: String, val name: String, val companyId: Long, val periodFrom: LocalDate, val periodTo: LocalDate, val total: BigDecimal) {
    val createdAt: LocalDateTime = LocalDateTime.now().withNano(0)
    /** The act's document, which the user signs as any document (DocumentRoutes). */
    val document = SignDocument("act-$id", "act-$id-signature", name, createdAt.toString())
    /** Once the user has signed its document, an act that waited for the user waits for the company. */
    var status = "pending_employee_signature"
        get() = if (field == "pending_employee_signature" && document.status == "signed") "pending_company_signature" else field
    var employeeSignedAt: String? = null
        get() = field ?: document.signedAt
    var managerSignedAt: String? = null
}

/** The tax receipt of a payment, by the payment's id. */
class StubReceipt(val key: String, val url: String) {
    var status = "registered"
    var cancelReason: String? = null
}

/** Gives the user an act to sign, as a company does. */
fun StubState.addAct(user: User, name: String, total: BigDecimal): StubAct {
    val to = LocalDate.now()
    return StubAct(nextId().toString(), name, user.companyIds.first(), to.minusMonths(1), to, total).also { user.acts += it }
}

/** The documents that the user signs: those given to sign and the acts' documents. */
val User.signDocuments: List<SignDocument> get() = documents + acts.map { it.document }
