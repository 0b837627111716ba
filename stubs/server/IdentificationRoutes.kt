/*
 * Server stand-in: the countries of the identification (CountryApi), the frequent ones or those
 * whose name or code holds the search text; and the identification requests (IdentificationApi),
 * whose status follows the documents sent and the user's confirmation.
 */
package stubs.server

/** Code, name and whether the country is among the frequently chosen ones. */
private val COUNTRIES = listOf(
    Triple("RU", "Россия", true), Triple("KZ", "Казахстан", true), Triple("UZ", "Узбекистан", true),
    Triple("TJ", "Таджикистан", true), Triple("KG", "Киргизия", true), Triple("BY", "Беларусь", false),
    Triple("AM", "Армения", false), Triple("AZ", "Азербайджан", false), Triple("MD", "Молдова", false),
)

internal fun StubServer.identificationRoutes() {
    route("GET", "identification/v2/countries") {
        val search = q("search")?.trim()?.lowercase()
        val found = COUNTRIES.filter { (code, name, frequent) ->
            (q("is_frequently_used") != "1" || frequent) &&
                (search.isNullOrEmpty() || search in name.lowercase() || code.lowercase() == search)
        }
        mapOf("items" to found.map { (code, name) -> mapOf("code" to code, "name" to name) })
    }
}

private fun identificationRes(request: IdentificationRequest) = mapOf(
    "id" to request.id, "status" to request.status, "status_changed_at" to request.statusChangedAt,
    "passport" to mapOf("country" to request.country, "owner_fullname" to request.owner), "reject_reason" to request.rejectReason,
)

private fun Call.identificationRequest(): IdentificationRequest =
    user.identificationRequests.firstOrNull { it.id == id(0) } ?: throw ApiException(404, "Заявка не найдена")

internal fun StubServer.identificationRequestRoutes() {
    // The documents make a request: the passport's pages, read as the user's own (the profile's
    // name), wait for the user's confirmation; without a selfie the request is rejected at once.
    route("POST", "identification/v1/identification-requests/verified") {
        val country = part("country")?.takeIf { it.isNotBlank() } ?: throw ApiException(422, "Укажите гражданство", "country")
        val files = parts.count { (name, part) -> Regex("files\\[\\d+]\\[file]").matches(name) && part.second.isNotEmpty() }
        if (files == 0) throw ApiException(422, "Добавьте фотографии документа", "files")
        val withSelfie = parts["selfie"]?.second?.isNotEmpty() == true
        user.identificationRequests += IdentificationRequest(state.nextId(), country, files, withSelfie).apply {
            owner = listOfNotNull(user.lastName, user.firstName, user.middleName).joinToString(" ").ifEmpty { null }
            if (!withSelfie) { status = "rejected"; rejectReason = "Не получено селфи с документом" }
        }
        null
    }
    route("GET", "identification/v1/identification-requests/{id}") { mapOf("item" to identificationRes(identificationRequest())) }
    // The newest first; is_completed 1 keeps the approved and rejected ones, 0 the others.
    route("GET", "identification/v1/identification-requests") {
        val completed = q("is_completed")
        var found = user.identificationRequests.reversed().filter {
            completed == null || (it.status == "approved" || it.status == "rejected") == (completed == "1")
        }
        if (q("is_last_for_contractor") == "1") found = found.take(1)
        val perPage = qLong("per_page")?.toInt() ?: 20
        val page = qLong("page")?.toInt() ?: 1
        mapOf("items" to found.drop((page - 1) * perPage).take(perPage).map(::identificationRes),
            "meta" to mapOf("current_page" to page, "last_page" to maxOf(1, (found.size + perPage - 1) / perPage), "total" to found.size))
    }
    // The user confirms the passport read: with a selfie it is approved, without one it waits for a check.
    route("PUT", "identification/v1/identification-requests/{id}/approve") {
        val request = identificationRequest()
        if (request.status != "contractor_approve") throw ApiException(422, "Заявка не ждёт подтверждения")
        request.status = if (body.get("with_selfie")?.asBoolean == true && request.withSelfie) "approved" else "pending"
        request.statusChangedAt = System.currentTimeMillis()
        mapOf("item" to identificationRes(request))
    }
}
