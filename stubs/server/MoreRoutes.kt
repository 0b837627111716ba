/*
 * Server stand-in: the calls of the "more" page, dictionaries, legal form, requisites and banks
 * (WalletPagesApi, DictionaryApi, LegalFormApi, RequisitesApi, BankApi) and the support desk
 * (TicketApi).
 */
package stubs.server

import java.time.Instant

internal fun StubServer.moreRoutes() {
    route("GET", "wallet/dictionaries") {
        mapOf("data" to state.dictionaries.map { (name, d) -> mapOf(name to dictionary(name, d.first, d.second)) })
    }
    route("GET", "wallet/profile/legal_forms") {
        mapOf("data" to dictionary("legal_forms", "Правовая форма", state.legalForms.mapKeys { it.key.toString() }))
    }
    route("PATCH", "wallet/profile/legal_form") {
        val id = body.get("legal_form_id")?.asLong
        if (id == null || id !in state.legalForms) throw ApiException(422, "Неизвестная правовая форма", "legal_form_id")
        user.legalFormId = id
        mapOf("item" to profile(user))
    }
    route("GET", "wallet/pages/addition") {
        val modules = listOf(
            mapOf("type" to "profile", "title" to "Профиль", "can_edit" to true),
            mapOf("type" to "legal_form", "title" to "Правовая форма", "legal_form" to mapOf("value" to user.legalFormId, "title" to state.legalForms[user.legalFormId])),
            mapOf("type" to "requisites", "title" to "Реквизиты (${user.requisites.size})"),
            mapOf("type" to "support", "title" to "Техподдержка"),
            mapOf("type" to "contacts", "title" to state.company(companyId).name),
        )
        mapOf("data" to mapOf("modules" to modules.map { it + ("is_active" to true) }))
    }

    route("GET", "wallet/requisites") {
        mapOf(
            "items" to user.requisites.map { requisiteResp(it) },
            "allow_types" to state.requisiteTypes.map { (id, t) -> mapOf("id" to id, "slug" to t.first, "title" to t.second) },
            "can_create" to mapOf("status" to true, "message" to mapOf("title" to "Новый реквизит", "text" to "Добавьте счёт, карту или СБП")),
            "can_edit" to mapOf("status" to true, "message" to mapOf("title" to "Реквизиты", "text" to "Реквизиты можно изменить")),
            "pci_dss" to mapOf("is_active" to true, "widget_url" to "${state.baseUrl}pci-dss?form=card"),
        )
    }
    route("POST", "wallet/requisites") {
        val typeId = body.get("type_id")?.asInt ?: throw ApiException(422, "Не указан тип", "type_id")
        val slug = state.requisiteTypes[typeId]?.first ?: throw ApiException(422, "Неизвестный тип", "type_id")
        val details = linkedMapOf<String, String?>()
        listOf("account_number", "bik", "inn", "first_name", "last_name", "middle_name", "sbp_bank_id").forEach { details[it] = str(it) }
        when (slug) {
            "bank_account", "salary_account" -> {
                if (details["account_number"]?.matches(Regex("\\d{20}")) != true) throw ApiException(422, "Номер счёта — 20 цифр", "account_number")
                details["bank_name"] = state.banks.firstOrNull { it.bik == details["bik"] }?.name ?: throw ApiException(422, "Банк не найден", "bik")
            }
            "kassa24_bank_card" -> details["account_number"] = body.getAsJsonObject("card")?.get("uuid").text()
                ?: throw ApiException(422, "Не указана карта", "card")
            // A card entered on the widget's page is named by the id that the page gave it.
            "bank_card" -> details["account_number"] = state.widgetCards[body.getAsJsonObject("card")?.get("uuid").text()]
                ?: throw ApiException(422, "Карта не найдена", "card")
            "bank_card_by_phone" -> details["bank_name"] = state.dictionaries["sbp_banks"]?.second?.get(details["sbp_bank_id"])
                ?: throw ApiException(422, "Банк не найден", "sbp_bank_id")
            else -> if (details["account_number"].isNullOrBlank()) throw ApiException(422, "Не указан номер", "account_number")
        }
        val requisite = Requisite(state.nextId(), typeId, str("name"), details)
        user.requisites += requisite
        if (body.get("is_default")?.asBoolean == true || user.requisites.size == 1) user.defaultRequisite = requisite.id
        mapOf("item" to requisiteResp(requisite))
    }
    route("PATCH", "wallet/requisites/{id}/default") {
        user.defaultRequisite = requisite(id(0)).id
        Unit
    }
    route("DELETE", "wallet/requisites/{id}") {
        user.requisites -= requisite(id(0))
        if (user.defaultRequisite == id(0)) user.defaultRequisite = user.requisites.firstOrNull()?.id
        Unit
    }
    route("GET", "banks") {
        val search = q("search").orEmpty().lowercase()
        val found = state.banks.filter { search in it.name.lowercase() || it.bik.startsWith(search) }
        mapOf("items" to found.map { mapOf("id" to it.id, "bik" to it.bik, "name" to it.name, "city" to it.city, "address" to it.address) })
    }

    route("GET", "wallet/tech/support") {
        mapOf("data" to mapOf("email" to "support@${state.company(companyId).id}.example", "brand_name" to state.company(companyId).name,
            "themes" to state.supportTopics.map { (id, name) -> mapOf("theme_id" to id, "theme_name" to name) }))
    }
    route("GET", "wallet/tech/dalvolio-proxy/custom_fields") {
        page(state.customFields.map { (id, title) -> mapOf("field_id" to id, "title" to title, "field_type" to "text") }, "custom_field", 1, 100)
    }
    route("GET", "wallet/tech/dalvolio-proxy/users") {
        val email = q("user_email").orEmpty()
        val found = state.tickets.filter { it.email == email }.take(1).map { mapOf("user_id" to it.userId, "type" to "email") }
        page(found, "user", 1, 100)
    }
    route("POST", "wallet/tech/dalvolio-proxy/cases") {
        val case = body.getAsJsonObject("case")
        fun field(name: String) = case?.get(name).text() ?: part("case[$name]")
        val email = field("user_email") ?: throw ApiException(422, "Не указана почта", "user_email")
        val content = field("content") ?: throw ApiException(422, "Пустое обращение", "content")
        val userId = state.tickets.firstOrNull { it.email == email }?.userId ?: "u${state.nextId()}"
        val ticket = Ticket(state.nextId().toString(), email, userId, field("subject"), now())
        ticket.messages += TicketMessage(state.nextId().toString(), userId, content, now(), attachments())
        state.tickets += ticket
        mapOf("case" to ticketResp(ticket))
    }
    route("GET", "wallet/tech/dalvolio-proxy/cases") {
        val statuses = query["status[]"].orEmpty()
        val from = qLong("from_time") ?: 0
        val to = qLong("to_time") ?: Long.MAX_VALUE
        val found = state.tickets.filter {
            it.email == q("user_email") && (statuses.isEmpty() || it.status in statuses) && Instant.parse(it.createdAt).epochSecond in from..to
        }.sortedBy { it.createdAt }.let { if (q("sort") == "created_at_asc") it else it.reversed() }
        page(found.map { ticketResp(it) }, "case", qLong("page") ?: 1, qLong("limit") ?: 20)
    }
    route("GET", "wallet/tech/dalvolio-proxy/cases/{ticketId}") { mapOf("case" to ticketResp(ticket())) }
    route("PUT", "wallet/tech/dalvolio-proxy/cases/{ticketId}") {
        val ticket = ticket()
        ticket.status = q("status") ?: throw ApiException(422, "Не указан статус", "status")
        mapOf("case" to ticketResp(ticket))
    }
    route("PUT", "wallet/tech/dalvolio-proxy/cases/{ticketId}/rate") {
        val ticket = ticket()
        ticket.rating = body.getAsJsonObject("rate")?.get("rating").text() ?: throw ApiException(422, "Не указана оценка", "rating")
        ticket.status = "closed"
        mapOf("case" to ticketResp(ticket))
    }
    route("POST", "wallet/tech/dalvolio-proxy/cases/{ticketId}/messages") {
        val ticket = ticket()
        val message = body.getAsJsonObject("message")
        val content = message?.get("content").text() ?: part("message[content]")
        val userId = message?.get("user_id").text() ?: part("message[user_id]") ?: ticket.userId
        val added = TicketMessage(state.nextId().toString(), userId, content, now(), attachments())
        ticket.messages += added
        if (ticket.status == "closed") ticket.status = "open"
        mapOf("message" to messageResp(added, ticket))
    }
    route("GET", "wallet/tech/dalvolio-proxy/cases/{ticketId}/messages") {
        val messages = ticket().messages.let { if (q("order") == "desc") it.reversed() else it }
        page(messages.map { messageResp(it, ticket()) }, "message", qLong("page") ?: 1, qLong("limit") ?: 20)
    }
    route("GET", "wallet/tech/attachments/{id}") {
        val file = state.tickets.flatMap { it.messages }.flatMap { it.attachments }.firstOrNull { it.id == group(0) }
            ?: throw ApiException(404, "Файл не найден")
        Reply(200, file.bytes, file.mimeType)
    }
    // The contacts screen: the user's company's name and contacts; before sign-in, the support's.
    route("GET", "wallet/pages/contacts") {
        val company = state.userOfAccessToken(token)?.let { state.company(companyId) }
        val links = if (company == null) state.supportContacts else state.companyContacts[company.id].orEmpty()
        mapOf("logo" to null, "name" to (company?.name ?: "Поддержка"),
            "items" to links.map { (title, link) -> mapOf("icon" to null, "title" to title, "link" to link) })
    }
}

/** The support desk writes its dates as RFC 1123 ("Wed, 16 Dec 2026 06:00:00 GMT"), as the app reads them. */
private fun rfc1123(iso: String) = java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.parse(iso).atZone(java.time.ZoneOffset.UTC))

private fun now() = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()

private fun dictionary(name: String, title: String, options: Map<String, String>) =
    mapOf("name" to name, "title" to title, "options" to options.map { (value, t) -> mapOf("value" to value, "title" to t) })

internal fun Call.profile(u: User) = mapOf(
    "id" to u.id,
    "phone" to u.phone,
    "first_name" to (u.firstName ?: ""),
    "last_name" to (u.lastName ?: ""),
    "middle_name" to u.middleName,
    "email" to u.email,
    "inn" to u.inn,
    "legal_form" to mapOf("id" to u.legalFormId, "title" to state.legalForms[u.legalFormId], "is_self_employed" to (u.legalFormId == 1L)),
    "need_confirm_documents" to (state.termsOfUse.any { it.id !in u.signed }),
    // A self-employed user pays the taxes; the warning stays until the tax service confirms the status.
    "tax" to mapOf("has_warning" to !(u.taxChecked && u.legalFormId == 1L), "has_company_agrees_pay_taxes" to false,
        "has_granted_permission_pay_taxes" to u.taxPermissionGranted),
)

private fun Call.requisite(id: Long) = user.requisites.firstOrNull { it.id == id } ?: throw ApiException(404, "Реквизит не найден")

private fun Call.requisiteResp(r: Requisite): Map<String, Any?> {
    val (slug, title) = state.requisiteTypes.getValue(r.typeId)
    return mapOf(
        "id" to r.id,
        "description" to r.details["bank_name"],
        "display_name" to (r.name ?: "$title •${r.details["account_number"].orEmpty().takeLast(4)}"),
        "type" to mapOf("id" to r.typeId, "slug" to slug, "title" to title),
        "is_available" to true,
        "is_default" to (user.defaultRequisite == r.id),
        "icon" to icon(slug),
        "requisite" to r.details,
    )
}

private fun Call.ticket() = state.tickets.firstOrNull { it.id == group(0) } ?: throw ApiException(404, "Обращение не найдено")

private fun Call.attachments() = parts.filter { it.value.first != null }.map { (_, file) ->
    Attachment(state.nextId().toString(), file.first!!, java.net.URLConnection.guessContentTypeFromName(file.first) ?: "application/octet-stream", file.second)
}

private fun ticketResp(t: Ticket) = mapOf(
    "case_id" to t.id, "case_number" to "SUP-${t.id}", "subject" to t.subject, "created_at" to rfc1123(t.createdAt), "status" to t.status, "rating" to t.rating,
)

/** A message written by anyone but the ticket's user is the support desk's reply. */
private fun Call.messageResp(m: TicketMessage, t: Ticket) = mapOf(
    "message_id" to m.id, "user_id" to m.userId, "content" to m.content, "created_at" to rfc1123(m.createdAt), "is_viewed" to false,
    "message_type" to if (m.userId == t.userId) "reply_user" else "reply_staff",
    "attachments" to m.attachments.map {
        mapOf("file_id" to it.id, "file_name" to it.name, "file_size" to it.bytes.size, "mime_type" to it.mimeType, "url" to "${state.baseUrl}wallet/tech/attachments/${it.id}")
    },
)

/** The support desk's paged list: {"0": {"key": item}, ..., "total_count": n}. */
private fun page(items: List<Any>, key: String, page: Long, limit: Long): Map<String, Any> {
    val shown = items.drop(((page - 1) * limit).toInt()).take(limit.toInt())
    return shown.withIndex().associate { (i, item) -> i.toString() to mapOf(key to item) } + ("total_count" to items.size)
}
