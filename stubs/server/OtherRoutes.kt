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

    route("GET", "taxi/referrals/lines") {
        mapOf("items" to state.referralBonuses.entries.map { (line, bonus) ->
            mapOf("line" to line, "description" to "Линия $line", "bonus" to mapOf("amount" to bonus, "currency" to state.currencyCode))
        })
    }
    route("GET", "taxi/referrals/inviter") {
        val line = q("line")?.toIntOrNull() ?: 1
        val inviter = generateSequence(user) { u -> state.users.values.firstOrNull { it.id == u.invitedBy } }.drop(line).firstOrNull()
        mapOf("item" to mapOf(
            "line" to line,
            "conditions" to mapOf("description" to mapOf("blocks" to emptyList<Any>()), "is_complete" to (inviter != null),
                "progress_percent" to if (inviter != null) 100 else 0),
            "bonus" to state.referralBonuses[line]?.takeIf { inviter != null }?.toPlainString(),
        ))
    }
    route("GET", "taxi/referrals/invitees") {
        val line = q("line")?.toIntOrNull() ?: 1
        var invitees = listOf(user)
        repeat(line) { invitees = state.users.values.filter { u -> invitees.any { it.id == u.invitedBy } } }
        val perPage = q("per_page")?.toIntOrNull() ?: 20
        val page = q("page")?.toIntOrNull() ?: 1
        val shown = invitees.map { u ->
            mapOf("name" to (u.firstName ?: "+${u.phone}"), "invitation_text" to "Приглашён по вашей ссылке",
                "status" to if (u.operations.any { it.type == "payout" }) "active" else "pending")
        }.filter { q("status") == null || it["status"] == q("status") }
        mapOf("items" to shown.drop((page - 1) * perPage).take(perPage),
            "meta" to mapOf("current_page" to page, "last_page" to maxOf(1, (shown.size + perPage - 1) / perPage), "total" to shown.size))
    }
    route("GET", "taxi/referrals/settings") {
        mapOf("item" to mapOf("system_type" to 1, "active_lines" to state.referralBonuses.size, "description" to mapOf("blocks" to emptyList<Any>()),
            "allow_share_link" to true, "referral_link" to "${state.baseUrl}r/${user.id}"))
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
        !user.taxChecked -> Triple("unknown", "Не проверено", "Проверьте статус самозанятого")
        confirmed -> Triple("confirmed", "Подтверждено", null)
        else -> Triple("not_confirmed", "Не подтверждено", "Статус самозанятого не найден")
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
