/*
 * Server stand-in: the signing service's signatures (AstralTokenApi): the user's token at the
 * service, the code that activates it, and documents signed there; and the simple signature
 * (SimpleSignApi): a confirmation token whose code is sent to the user, and signing with it.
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

/** A simple signature's confirmation token: its code and the channel it was sent through (sms, push). */
class SimpleSignToken(val code: String, val channel: String)

private val simpleTokens = WeakHashMap<User, MutableMap<String, SimpleSignToken>>()

/** The user's simple signature confirmation tokens not used yet, by token, oldest first. */
val User.simpleSignTokens: MutableMap<String, SimpleSignToken>
    get() = synchronized(simpleTokens) { simpleTokens.getOrPut(this) { linkedMapOf() } }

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
            account.waiting.forEach { id -> user.signDocuments.firstOrNull { it.signatureId == id && it.status == "pending" }?.let(::signOnServer) }
            account.waiting.clear()
        }
        astralStatus(account)
    }
    route("PUT", "documents/v2/signatures/{id}/sign-on-server/astral") {
        val doc = user.signDocuments.firstOrNull { it.signatureId == group(0) } ?: throw ApiException(404, "Документ не найден")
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

    route("POST", "documents/v1/simple/current/token") {
        val channel = str("notification_channel_type")?.takeIf { it == "sms" || it == "push" }
            ?: throw ApiException(422, "Неизвестный канал", "notification_channel_type")
        val token = state.randomHex(16)
        user.simpleSignTokens[token] = SimpleSignToken(state.randomDigits(6), channel)
        mapOf("item" to mapOf("token" to token, "code_length" to 6))
    }
    route("PUT", "documents/v2/signatures/{id}/sign-on-server/simple") {
        val doc = user.signDocuments.firstOrNull { it.signatureId == group(0) } ?: throw ApiException(404, "Документ не найден")
        if (doc.provider != "simple") throw ApiException(422, "Подпись не простая")
        if (doc.status != "pending") throw ApiException(422, "Документ уже обработан")
        val token = user.simpleSignTokens[str("token")] ?: throw ApiException(422, "Код устарел, запросите новый")
        if (str("activation_code") != token.code) throw ApiException(422, "Неверный код", "activation_code")
        user.simpleSignTokens.remove(str("token"))
        signOnServer(doc)
        mapOf<String, Any>()
    }
}

private fun astralStatus(account: AstralAccount) =
    mapOf("item" to mapOf("status" to mapOf("value" to account.status, "title" to astralTitles[account.status])))

private fun signOnServer(doc: SignDocument) {
    doc.status = "signed"
    doc.signedAt = java.time.Instant.now().toString()
}
