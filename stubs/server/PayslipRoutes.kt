/*
 * Server stand-in: the user's payslips, a page at a time by period, and each one's file (PayslipsApi).
 */
package stubs.server

private const val PAYSLIPS_PAGE = 20

/** A payslip for a month of work, from the company [companyId] that pays the user. */
class StubPayslip(val id: String, val companyId: Long, val year: Int, val month: Int)

/** Gives [user] a payslip of [companyId] for [month] of [year]. */
fun StubState.addPayslip(user: User, companyId: Long, year: Int, month: Int): StubPayslip =
    StubPayslip(nextId().toString(), companyId, year, month).also { user.payslips += it }

internal fun StubServer.payslipRoutes() {
    route("GET", "payslips/v1/payslips") {
        val agent = qLong("agent_id")
        val found = user.payslips.filter { agent == null || it.companyId == agent }
            .sortedWith(compareByDescending<StubPayslip> { it.year }.thenByDescending { it.month })
        val page = q("page")?.toIntOrNull() ?: 1
        mapOf("items" to found.drop((page - 1) * PAYSLIPS_PAGE).take(PAYSLIPS_PAGE).map { payslipResp(it) },
            "meta" to mapOf("current_page" to page, "last_page" to maxOf(1, (found.size + PAYSLIPS_PAGE - 1) / PAYSLIPS_PAGE), "total" to found.size))
    }
    route("GET", "payslips/v1/payslips/{id}/download") {
        val payslip = user.payslips.firstOrNull { it.id == group(0) } ?: throw ApiException(404, "Расчётный листок не найден")
        val company = state.company(payslip.companyId)
        Reply(200, pdf("Payslip ${payslip.month}/${payslip.year}", company.name), "application/pdf",
            mapOf("Content-Disposition" to "attachment; filename=\"payslip-${payslip.id}.pdf\""))
    }
}

private fun Call.payslipResp(p: StubPayslip) = mapOf(
    "id" to p.id,
    "agent" to mapOf("id" to p.companyId.toString(), "name" to state.company(p.companyId).name),
    "period_year" to p.year,
    "period_month" to p.month,
)
