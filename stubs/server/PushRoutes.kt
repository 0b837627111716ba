/*
 * Server stand-in: the push token calls (PushApi): a push service's token is kept for the signed-in
 * user until the app deletes it.
 */
package stubs.server

private val PUSH_SERVICES = setOf("firebase", "huawei", "rustore")

internal fun StubServer.pushRoutes() {
    route("POST", "wallet/push/{service}/token") {
        val service = group(0).takeIf { it in PUSH_SERVICES } ?: throw ApiException(404, "Неизвестный сервис: ${group(0)}")
        val token = str("token")?.takeIf { it.isNotBlank() } ?: throw ApiException(422, "Нет токена", "token")
        user.pushTokens[service to q("name").orEmpty()] = token
        Unit
    }
    route("DELETE", "wallet/push/{service}/token") {
        user.pushTokens.remove(group(0) to q("name").orEmpty()) ?: throw ApiException(404, "Токен не найден")
        Unit
    }
}
