/*
 * Server stand-in: statements to the company, their groups, templates, approvals and attachments
 * (StatementApi, StatementGroupService, TemplateService, VacationInfoService).
 */
package stubs.server

import java.time.ZoneOffset
import java.time.ZonedDateTime

internal fun StubServer.statementRoutes() {
    route("GET", "statements/v1/groups") {
        val groups = state.statementGroups.filter { it.companyId in user.companyIds }
        paged(groups.map { mapOf("id" to it.id, "company" to mapOf("id" to it.companyId.toString()), "agent" to agent(it.companyId), "name" to it.name, "index" to it.index) })
    }
    route("GET", "statements/v1/templates") {
        val groupIds = q("group_id")?.split(',')?.filter { it.isNotBlank() }
        val templates = state.statementTemplates.filter { t ->
            t.group.companyId in user.companyIds && (groupIds == null || t.group.id in groupIds) && (q("agent_id").isNullOrEmpty() || q("agent_id") == t.group.companyId.toString())
        }
        paged(templates.map { templateResp(it) })
    }
    route("GET", "statements/v1/templates/{id}") { mapOf("item" to templateResp(template(group(0)))) }

    route("GET", "statements/v1/statements/counts") {
        mapOf("data" to mapOf(
            "need_my_signing" to state.statements.count { it.author == user && it.status == "signing" },
            "need_my_approving" to state.statements.count { s -> s.approvals.any { it.approverId == user.id && it.status == "new" } },
        ))
    }
    route("GET", "statements/v2/statements") {
        fun given(name: String) = q(name)?.takeIf { it.isNotEmpty() }?.toLongOrNull()
        val found = state.statements.filter { s ->
            (given("author_id")?.let { s.author.id == it } ?: true) &&
                (given("approver_id")?.let { id -> s.approvals.any { it.approverId == id } } ?: true) &&
                (given("need_approving_by_approver_id")?.let { id -> s.approvals.any { it.approverId == id && it.status == "new" } } ?: true) &&
                (given("approving_completed_by_approver_id")?.let { id -> s.approvals.any { it.approverId == id && it.status != "new" } } ?: true) &&
                // Signed ones (1) or those that wait for their author's signature (0), the user's own.
                (given("is_signed")?.let { signed -> s.author == user && s.status == (if (signed == 1L) "signed" else "signing") } ?: true) &&
                (given("author_id") != null || given("approver_id") != null || given("need_approving_by_approver_id") != null ||
                    given("approving_completed_by_approver_id") != null || s.author == user || s.approvals.any { it.approverId == user.id })
        }.sortedByDescending { it.createdAt }.let { if (q("order") == "created_at") it.reversed() else it }
        paged(found.map { statementResp(it) })
    }
    route("POST", "statements/v2/statements") {
        val template = template(str("template_id") ?: throw ApiException(422, "Не указан шаблон", "template_id"))
        val given = body.getAsJsonArray("substitutions")?.associate { it.asJsonObject["placeholder_code"].text().orEmpty() to it.asJsonObject["value"].text() }.orEmpty()
        template.placeholders.firstOrNull { given[it.first].isNullOrBlank() }?.let { throw ApiException(422, "Заполните поле «${it.second}»", it.first) }
        val values = template.placeholders.associate { (code, title, type) -> code to typed(given.getValue(code)!!, type) ?: throw ApiException(422, "Неверное значение поля «$title»", code) }
        val position = body.get("author")?.takeIf { it.isJsonObject }?.asJsonObject?.get("position_id").text()
        val statement = Statement(state.nextId().toString(), template, user, str("author_comment"), values, ZonedDateTime.now(ZoneOffset.UTC).withNano(0))
        statement.workplace = state.workplaces.firstOrNull { "${it.id}-p" == position && it.userId == user.id }
        template.approvals.forEach { (title, approverId) -> statement.approvals += Approval(state.nextId().toString(), title, approverId) }
        if (statement.approvals.isEmpty()) statement.status = "approved"
        state.statements += statement
        mapOf("item" to statementResp(statement))
    }
    route("GET", "statements/v2/statements/{id}") { mapOf("item" to statementResp(statement())) }
    route("PUT", "statements/v2/statements/{id}/reject") {
        val statement = statement()
        if (statement.author != user || statement.status != "approving") throw ApiException(422, "Заявление нельзя отозвать")
        statement.status = "rejected"
        statement.rejectorComment = str("comment")
        mapOf("item" to statementResp(statement))
    }
    route("PUT", "statements/v2/statements/{statementId}/approval/{approvalId}/reject") {
        val statement = statement()
        approval(statement).apply { status = "rejected"; comment = str("comment") }
        statement.status = "rejected"
        statement.rejectorComment = str("comment")
        mapOf("item" to statementResp(statement))
    }
    route("PUT", "statements/v2/statements/{statementId}/approval/{approvalId}/approve") {
        val statement = statement()
        approval(statement).status = "approved"
        if (statement.approvals.all { it.status == "approved" }) statement.status = "approved"
        mapOf("item" to statementResp(statement))
    }
    route("POST", "statements/v1/statements/{statementId}/attachments") {
        val statement = statement()
        val file = parts.values.firstOrNull { it.first != null } ?: throw ApiException(422, "Нет файла", "attachment")
        val attachment = Attachment(state.nextId().toString(), file.first!!, java.net.URLConnection.guessContentTypeFromName(file.first) ?: "application/octet-stream", file.second)
        statement.attachments += attachment
        mapOf("item" to attachmentResp(attachment, statement))
    }
    route("DELETE", "statements/v1/statements/{statementId}/attachments/{attachmentId}") {
        val statement = statement()
        if (statement.author != user || !statement.attachments.removeIf { it.id == group(1) }) throw ApiException(404, "Файл не найден")
        Unit
    }
    route("GET", "statements/v1/statements/{statementId}/attachments/{attachmentId}/download") {
        val file = statement().attachments.firstOrNull { it.id == group(1) } ?: throw ApiException(404, "Файл не найден")
        Reply(200, file.bytes, file.mimeType, mapOf("Content-Disposition" to "attachment; filename=\"${file.name}\""))
    }

    // The user's workplaces at a company; one (the main department) is made on first ask.
    route("GET", "statements/v1/workplaces") {
        val companyId = q("agent_id")?.toLongOrNull()?.takeIf { it in user.companyIds } ?: throw ApiException(404, "Компания не найдена")
        val mine = state.workplaces.filter { it.userId == user.id && it.companyId == companyId }
            .ifEmpty { listOf(Workplace(state.nextId().toString(), user.id, companyId, "Сотрудник", "Основное подразделение")).also { state.workplaces += it } }
        paged(mine.map { w ->
            mapOf("id" to w.id, "agent" to agent(w.companyId), "position" to mapOf("id" to "${w.id}-p", "name" to w.position),
                "department" to mapOf("id" to "${w.id}-d", "name" to w.department))
        })
    }

    route("GET", "vacations/v1/employees/{employeeId}/agents/{agentId}") {
        val days = user.vacationDays - state.statements.filter { it.author == user && it.status == "approved" }
            .sumOf { it.values["vacation_days"]?.toDoubleOrNull() ?: 0.0 }
        mapOf("item" to mapOf("remaining_vacation_days" to days))
    }
}

/** A field's value as its type keeps it: a date (sent as epoch milliseconds or ISO) as an ISO day, a number as given; null when it is not one. */
private fun typed(value: String, type: String): String? = when (type) {
    "date" -> runCatching { value.toLongOrNull()?.let { java.time.Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() } ?: java.time.LocalDate.parse(value) }
        .getOrNull()?.toString()
    "number" -> value.takeIf { it.trim().toBigDecimalOrNull() != null }?.trim()
    else -> value
}

private fun Call.paged(items: List<Any>): Map<String, Any> {
    val perPage = q("per_page")?.toIntOrNull() ?: 20
    val page = q("page")?.toIntOrNull() ?: 1
    return mapOf("items" to items.drop((page - 1) * perPage).take(perPage),
        "meta" to mapOf("current_page" to page, "last_page" to maxOf(1, (items.size + perPage - 1) / perPage), "total" to items.size))
}

private fun Call.agent(companyId: Long) = mapOf("id" to companyId.toString(), "name" to state.company(companyId).name)

private fun Call.template(id: String) = state.statementTemplates.firstOrNull { it.id == id && it.group.companyId in user.companyIds }
    ?: throw ApiException(404, "Шаблон не найден")

private fun Call.statement() = state.statements.firstOrNull { s -> s.id == group(0) && (s.author == user || s.approvals.any { it.approverId == user.id }) }
    ?: throw ApiException(404, "Заявление не найдено")

/** The approval of the path that the user is to give; another's approval or a given one is refused. */
private fun Call.approval(statement: Statement): Approval {
    val approval = statement.approvals.firstOrNull { it.id == group(1) } ?: throw ApiException(404, "Согласование не найдено")
    if (approval.approverId != user.id || approval.status != "new" || statement.status != "approving") throw ApiException(403, "Согласование недоступно")
    return approval
}

private fun Call.templateResp(t: StatementTemplate) = mapOf(
    "id" to t.id,
    "name" to t.name,
    "description" to t.description,
    "agent" to agent(t.group.companyId),
    "company" to mapOf("id" to t.group.companyId.toString()),
    "group" to mapOf("id" to t.group.id),
    "enable_author_comment" to true,
    "enable_file_upload" to true,
    "placeholders" to t.placeholders.map { (code, title, type) -> mapOf("code" to code, "title" to title, "type" to type) },
    "approval_templates" to t.approvals.mapIndexed { i, a -> mapOf("id" to "${t.id}-$i", "order" to i + 1, "title" to a.first) },
)

private val statusTitles = mapOf("approving" to "На согласовании", "approved" to "Согласовано", "rejected" to "Отклонено", "new" to "Ожидает",
    "signing" to "Ожидает подписи", "signed" to "Подписано")

private fun status(value: String) = mapOf("value" to value, "title" to statusTitles.getValue(value))

private fun person(u: User?, id: Long) = mapOf(
    "id" to id.toString(), "first_name" to (u?.firstName ?: ""), "last_name" to (u?.lastName ?: ""), "middle_name" to u?.middleName,
    "phone" to u?.phone, "position" to mapOf("id" to null, "name" to null),
)

private fun Call.attachmentResp(a: Attachment, s: Statement) =
    mapOf("id" to a.id, "name" to a.name, "file_size" to a.bytes.size, "abilities" to mapOf("can_delete" to (s.author == user && s.status == "approving")))

private fun Call.statementResp(s: Statement) = mapOf(
    "id" to s.id,
    "name" to s.template.name,
    "agent" to agent(s.template.group.companyId),
    "company" to mapOf("id" to s.template.group.companyId.toString()),
    "group" to mapOf("id" to s.template.group.id),
    "author" to person(s.author, s.author.id) + ("position" to mapOf("id" to s.workplace?.let { "${it.id}-p" }, "name" to s.workplace?.position)),
    "author_comment" to s.comment,
    "rejector_comment" to s.rejectorComment,
    "created_at" to s.createdAt.toString(),
    "status" to status(s.status),
    "abilities" to mapOf("can_add_attachment" to (s.author == user && s.status == "approving"), "can_reject" to (s.author == user && s.status == "approving")),
    "substitutions" to s.template.placeholders.map { (code, title, type) -> mapOf("placeholder_code" to code, "title" to title, "type" to type, "value" to s.values[code]) },
    "attachment_settings" to mapOf("attachments_enabled" to true, "attachments_max_count" to 5),
    "attachments" to s.attachments.map { attachmentResp(it, s) },
    "approval_stages" to s.approvals.mapIndexed { i, a ->
        val mine = a.approverId == user.id && a.status == "new" && s.status == "approving"
        mapOf("order" to i + 1, "status" to status(a.status), "approvals" to listOf(mapOf(
            "id" to a.id, "status" to status(a.status), "approver_comment" to a.comment,
            "approver" to person(state.users.values.firstOrNull { it.id == a.approverId }, a.approverId),
            "abilities" to mapOf("can_approve" to mine, "can_reject" to mine),
        )))
    },
)

class StatementGroup(val id: String, val companyId: Long, val name: String, val index: Int)

/** A statement form: its fields (code, title and type: date, number or text) and its approvals (title and the approving user's id). */
class StatementTemplate(val id: String, val group: StatementGroup, val name: String, val description: String?,
                        val placeholders: List<Triple<String, String, String>>, val approvals: List<Pair<String, Long>>)

class Approval(val id: String, val title: String, val approverId: Long) {
    var status = "new"
    var comment: String? = null
}

class Statement(val id: String, val template: StatementTemplate, val author: User, val comment: String?,
                val values: Map<String, String?>, val createdAt: ZonedDateTime) {
    var status = "approving"
    var rejectorComment: String? = null
    /** The author's workplace that the statement was filed from, if one was given. */
    var workplace: Workplace? = null
    val approvals = mutableListOf<Approval>()
    val attachments = mutableListOf<Attachment>()
}

/** A user's place of work at a company: their position and department. */
class Workplace(val id: String, val userId: Long, val companyId: Long, val position: String, val department: String)
