/*
 * Server stand-in: news (NewsApi), competitions (CompetitionApi), referrals (ReferralsApi) and the
 * self-employment check with the tax service (TalbeNexApi), and the address service (AddressApi).
 */
package stubs.server

import java.math.BigDecimal

internal fun StubServer.otherRoutes() {
    route("GET", "taxi-news/v1/mobile/news") {
        mapOf("items" to state.news.reversed().map {
            mapOf("id" to it.id, "title" to it.title, "date" to it.date, "was_read" to (it.id in user.readNews))
        })
    }
    route("GET", "taxi-news/v1/mobile/news/{news_id}") {
        val news = state.news.firstOrNull { it.id == group(0) } ?: throw ApiException(404, "Новость не найдена")
        user.readNews += news.id
        mapOf("item" to mapOf("id" to news.id, "description" to news.text))
    }
    route("POST", "taxi-news/v1/mobile/news/mark_as_read") {
        user.readNews += state.news.map { it.id }
        Unit
    }

    route("POST", "wallet/competitions/{id}/register") {
        if (!user.competitions.add(group(0))) throw ApiException(422, "Вы уже участвуете")
        mapOf("data" to mapOf("message" to "Вы зарегистрированы в конкурсе"))
    }
    route("POST", "wallet/competitions/{id}/exchange") {
        val competition = state.competitions[group(0)] ?: throw ApiException(404, "Конкурс не найден")
        if (group(0) !in user.competitions) throw ApiException(422, "Вы не участвуете в конкурсе")
        if (competition.status != "in_progress") throw ApiException(422, "Обмен баллов закрыт")
        val points = user.competitionPoints[group(0)] ?: BigDecimal.ZERO
        val count = points.divideToIntegralValue(competition.pointsPerTicket).toInt()
        if (count == 0) throw ApiException(422, "Обмен невозможен", detail = "Недостаточно баллов: билет стоит ${competition.pointsPerTicket.toPlainString()}")
        user.competitionPoints[group(0)] = points - competition.pointsPerTicket * BigDecimal(count)
        val tickets = user.competitionTickets.getOrPut(group(0)) { mutableListOf() }
        repeat(count) { tickets += "%s-%06d".format(competition.id.uppercase(), ++competition.issued) }
        mapOf("data" to mapOf("message" to "Получено билетов: $count"))
    }
    route("GET", "wallet/competitions/{id}") {
        val competition = state.competitions[group(0)] ?: throw ApiException(404, "Конкурс не найден")
        val tickets = user.competitionTickets[competition.id].orEmpty()
        val conditions = mapOf("blocks" to listOf(mapOf("type" to "paragraph", "data" to mapOf("text" to
            "Один билет — ${competition.pointsPerTicket.toPlainString()} баллов. Победителей выберут среди билетов."))))
        val registered = competition.id in user.competitions
        val data = when {
            competition.status == "awaiting_results" -> mapOf("message" to "Итоги скоро подведём", "tickets" to tickets)
            competition.status == "finished" -> mapOf("tickets" to tickets, "winners" to competition.winners,
                "message" to if (tickets.any { it in competition.winners }) "Ваши билеты выиграли" else "Ваши билеты не выиграли")
            !registered -> mapOf("text" to conditions)
            else -> mapOf("title" to "Условия", "text" to conditions,
                "exchange_rate_info" to "1 билет = ${competition.pointsPerTicket.toPlainString()} баллов",
                "bonuses" to (user.competitionPoints[competition.id] ?: BigDecimal.ZERO).toInt(), "tickets" to tickets)
        }
        // Registration stays open while the competition runs; a participant sees it running.
        val status = when (competition.status) {
            "registration", "in_progress" -> if (registered) "in_progress" else "registration"
            else -> competition.status
        }
        mapOf("data" to mapOf("status" to status, "title" to competition.title, "data" to data))
    }

    // The user's invitees are the users whose invitedBy names them (line 1), the users whom those
    // invited (line 2), and so on; an invitee paid out referralPayoutsToComplete times has done the
    // task and brings the inviter the line's bonus.
    route("GET", "taxi/referrals/lines") {
        mapOf("items" to state.referralBonuses.keys.map { line ->
            mapOf("line" to line, "description" to "Линия $line", "bonus" to mapOf("amount" to earned(line), "currency" to state.currencyCode))
        })
    }
    route("GET", "taxi/referrals/inviter") {
        val line = referralLine()
        val invitees = invitees(line)
        val done = invitees.count { it.hasDoneReferralTask(state) }
        mapOf("item" to mapOf(
            "line" to line,
            "conditions" to mapOf(
                "description" to editorText("За каждого приглашённого линии $line, получившего ${state.referralPayoutsToComplete} выплаты, вы получите ${state.referralBonuses[line]!!.toPlainString()} ${state.currencyCode}."),
                "progress_percent" to if (invitees.isEmpty()) 0 else done * 100 / invitees.size,
                "progress_text" to "Выполнили условия: $done из ${invitees.size}",
                "inviter_progress_text" to "Приглашайте ещё, чтобы получить больше",
                "is_complete" to (invitees.isNotEmpty() && done == invitees.size)),
            "bonus" to if (done > 0) "${earned(line).toPlainString()} ${state.currencyCode}" else null,
        ))
    }
    route("GET", "taxi/referrals/invitees") {
        val line = referralLine()
        val perPage = q("per_page")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val page = q("page")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val needed = state.referralPayoutsToComplete
        val shown = invitees(line).map { u ->
            val payouts = u.operations.count { it.type == "payout" }
            val status = when {
                payouts >= needed -> "complete"
                payouts > 0 -> "in_progress"
                else -> "not_complete"
            }
            mapOf("name" to (listOfNotNull(u.firstName, u.lastName).joinToString(" ").ifEmpty { "+${u.phone}" }),
                "invitation_text" to "Приглашён по вашей ссылке", "expiration_text" to if (status == "complete") null else "Условия ещё не выполнены",
                "progress_percent" to minOf(100, payouts * 100 / needed), "status" to status, "status_description" to "Выплат: $payouts из $needed")
        }.filter { q("status") == null || it["status"] == q("status") }
        mapOf("items" to shown.drop((page - 1) * perPage).take(perPage),
            "meta" to mapOf("current_page" to page, "last_page" to maxOf(1, (shown.size + perPage - 1) / perPage), "total" to shown.size))
    }
    route("GET", "taxi/referrals/settings") {
        mapOf("item" to mapOf("system_type" to state.referralSystemType, "active_lines" to state.referralBonuses.size,
            "description" to editorText("Приглашайте знакомых: за каждого, кто получит ${state.referralPayoutsToComplete} выплаты, вы получите бонус."),
            "allow_share_link" to state.referralShareLink,
            "referral_link" to if (state.referralShareLink) "${state.baseUrl}r/${user.id}" else null))
    }

    route("POST", "suggest/address") {
        val query = str("query").orEmpty().lowercase()
        val citiesOnly = body.getAsJsonObject("to_bound")?.get("value").text() == "city"
        val city = body.getAsJsonArray("locations")?.firstOrNull()?.asJsonObject?.get("city").text()
        val found = state.addresses.filter { a ->
            (city == null || a.city == city) && query.split(' ').all { it in "г ${a.city} ${a.street}".lowercase() }
        }
        val shown = if (citiesOnly) found.distinctBy { it.city }.map { it.copy(street = null) } else found
        mapOf("suggestions" to shown.take(10).map { addressResp(it) })
    }
    route("POST", "geolocate/address") {
        val lat = body.get("lat")?.asDouble ?: throw ApiException(422, "Нет координат", "lat")
        val lon = body.get("lon")?.asDouble ?: throw ApiException(422, "Нет координат", "lon")
        val near = state.addresses.sortedBy { (it.lat - lat) * (it.lat - lat) + (it.lon - lon) * (it.lon - lon) }
            .filter { Math.hypot(it.lat - lat, it.lon - lon) < 0.05 }
        mapOf("suggestions" to near.take(5).map { addressResp(it) })
    }

    route("GET", "wallet/tax/selfemployer") { mapOf("item" to selfEmployer()) }
    route("POST", "wallet/tax/selfemployer/sync") {
        user.taxChecked = true
        mapOf("item" to selfEmployer())
    }
}

/** The tax service's answer on the user's self-employment: confirmed once checked with the self-employed legal form. */
private fun Call.selfEmployer(): Map<String, Any?> {
    val confirmed = user.taxChecked && user.legalFormId == 1L
    val status = when {
        !user.taxChecked -> Triple("info", "Не проверено", "Проверьте статус самозанятого")
        confirmed -> Triple("success", "Подтверждено", null)
        else -> Triple("error", "Не подтверждено", "Статус самозанятого не найден")
    }
    return mapOf(
        "messages" to mapOf("status" to mapOf("type" to status.first, "short_title" to status.second, "detail" to status.third)),
        "sync" to mapOf("in_process" to false),
        "changes" to mapOf("fio_was_changed" to false, "inn_was_changed" to false),
        "abilities" to mapOf("can_check" to !confirmed),
    )
}

private fun addressResp(a: Address) = mapOf(
    "value" to listOfNotNull("г ${a.city}", a.street?.let { "ул $it" }).joinToString(", "),
    "data" to mapOf("city" to a.city, "city_with_type" to "г ${a.city}", "street" to a.street, "street_with_type" to a.street?.let { "ул $it" },
        "geo_lat" to a.lat, "geo_lon" to a.lon),
)

data class Address(val city: String, val street: String?, val lat: Double, val lon: Double)

class News(val id: String, val title: String, val text: String, val date: String)

/** The line that the request names; one the programme doesn't have is refused. */
private fun Call.referralLine(): Int = q("line")?.toIntOrNull()?.takeIf { it in state.referralBonuses }
    ?: throw ApiException(422, "Нет такой линии", "line")

/** The users of [line] below the signed-in user. */
private fun Call.invitees(line: Int): List<User> {
    var invitees = listOf(user)
    repeat(line) { invitees = state.users.values.filter { u -> invitees.any { it.id == u.invitedBy } } }
    return invitees
}

private fun User.hasDoneReferralTask(state: StubState) = operations.count { it.type == "payout" } >= state.referralPayoutsToComplete

/** What [line]'s invitees who have done the task have brought the user. */
private fun Call.earned(line: Int): BigDecimal =
    state.referralBonuses[line]!! * BigDecimal(invitees(line).count { it.hasDoneReferralTask(state) })

/** An editor.js text of one paragraph. */
private fun editorText(text: String) = mapOf("blocks" to listOf(mapOf("type" to "paragraph", "data" to mapOf("text" to text))))
