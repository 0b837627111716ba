/*
 * Server stand-in: the signing service's signatures (AstralTokenApi): the user's token at the
 * service, the code that activates it, and documents signed there.
 */
package stubs.server

import java.util.WeakHashMap

/**
 * A user's account at the signing service: the token's status ("not_issued" while the service has
 * issued the user no signature, "issued" until its code activates it, "active"), the activation code
 * last sent, and the signatures waiting for the activation to be signed.
 */
class AstralAccount {
    var status = "not_issued"
    var code: String? = null
    val waiting = mutableSetOf<String>()
}

private val astralAccounts = WeakHashMap<User, AstralAccount>()

/** The user's account at the signing service. */
val User.astral: AstralAccount
    get() = synchronized(astralAccounts) { astralAccounts.getOrPut(this) { AstralAccount() } }

private val astralTitles = mapOf("not_issued" to "Подпись не выпущена", "issued" to "Не активирована", "active" to "Активна")

internal fun StubServer.signingRoutes() {
    route("GET", "documents/v1/astral/current/token") { astralStatus(user.astral) }
    route("POST", "documents/v1/astral/current/token") {
        val account = user.astral
        if (account.status == "not_issued") throw ApiException(422, "Подпись не выпущена")
        if (account.status == "issued") account.code = state.randomDigits(6)
        astralStatus(account)
    }
    route("POST", "documents/v1/astral/current/token/activate") {
        val account = user.astral
        if (account.status == "not_issued") throw ApiException(422, "Подпись не выпущена")
        if (account.status == "issued") {
            val code = account.code ?: throw ApiException(422, "Код не запрошен")
            if (str("code") != code) throw ApiException(422, "Неверный код", "code")
            account.status = "active"
            account.code = null
            // The signatures that waited for the activation are signed now.
            account.waiting.forEach { id -> user.documents.firstOrNull { it.signatureId == id && it.status == "pending" }?.let(::signOnServer) }
            account.waiting.clear()
        }
        astralStatus(account)
    }
    route("PUT", "documents/v2/signatures/{id}/sign-on-server/astral") {
        val doc = user.documents.firstOrNull { it.signatureId == group(0) } ?: throw ApiException(404, "Документ не найден")
        val account = user.astral
        if (doc.provider != "astral_on_server") throw ApiException(422, "Подпись не на сервере")
        if (doc.status != "pending") throw ApiException(422, "Документ уже обработан")
        when (account.status) {
            "not_issued" -> throw ApiException(422, "Подпись не выпущена")
            "active" -> signOnServer(doc)
            else -> account.waiting += doc.signatureId
        }
        mapOf<String, Any>()
    }
}

private fun astralStatus(account: AstralAccount) =
    mapOf("item" to mapOf("status" to mapOf("value" to account.status, "title" to astralTitles[account.status])))

private fun signOnServer(doc: SignDocument) {
    doc.status = "signed"
    doc.signedAt = java.time.Instant.now().toString()
}
