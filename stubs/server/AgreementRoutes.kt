/*
 * Server stand-in: the company agreement that the user signs on the agreement signing screen
 * (AgreementApi): the agreement's terms and whether the user signed them, kept in StubState.
 */
package stubs.server

import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit

internal fun StubServer.agreementRoutes() {
    route("POST", "wallet/companies/{company_id}/agreements/sign") {
        val company = state.company(id(0))
        if (company.id !in user.companyIds) throw ApiException(403, "Нет доступа к компании")
        val agreement = company.agreements.firstOrNull { it.id == body.get("agreement_id")?.asLong }
            ?: throw ApiException(404, "Договор не найден")
        val email = str("email")?.trim().orEmpty()
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw ApiException(422, "Неверный адрес почты", "email")
        val passport = str("passport_number")?.filter { it.isDigit() }.orEmpty()
        if (passport.length != 10) throw ApiException(422, "Номер паспорта — 10 цифр", "passport_number")
        val issued = str("passport_issue_date")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        if (issued == null || issued.isAfter(LocalDate.now())) throw ApiException(422, "Укажите дату выдачи паспорта", "passport_issue_date")
        user.email = email
        user.signed.putIfAbsent(agreement.id, Instant.now().truncatedTo(ChronoUnit.SECONDS).toString())
        mapOf("item" to mapOf(
            "id" to agreement.id,
            "title" to agreement.title,
            "url" to "${state.baseUrl}wallet/documents/agent/${agreement.id}",
            "signed_at" to user.signed[agreement.id],
        ))
    }
}
