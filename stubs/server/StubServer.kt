/*
 * Server stand-in: a small working replacement of the app's API server, for the tests and the start
 * command. It answers the paths of the app's Retrofit interfaces on loopback, keeps its state in
 * memory (StubState) and computes each answer from the request and that state.
 */
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** One request as a handler sees it: path groups, query fields, JSON body and the signed-in user. */
class Call(
    val method: String,
    val path: String,
    val groups: List<String>,
    val query: Map<String, List<String>>,
    val bytes: ByteArray,
    val headers: Map<String, String>,
    val state: StubState,
) {
    val token: String? = headers["authorization"]?.removePrefix("Bearer ")?.trim()?.ifEmpty { null }
    private var signedIn: User? = null

    /** The user of a valid access token; a request without one is answered 401. */
    val user: User
        get() = signedIn ?: (state.userOfAccessToken(token) ?: throw ApiException(401, "Требуется авторизация"))
            .also { signedIn = it }

    val body: JsonObject by lazy {
        val text = String(bytes, Charsets.UTF_8)
        if (text.isBlank() || headers["content-type"].orEmpty().startsWith("multipart/")) JsonObject()
        else JsonParser.parseString(text) as? JsonObject ?: JsonObject()
    }

    /** The fields of a multipart/form-data body: name to (file name, bytes). */
    val parts: Map<String, Pair<String?, ByteArray>> by lazy {
        val boundary = headers["content-type"]?.substringAfter("boundary=", "")?.trim('"').orEmpty()
        if (boundary.isEmpty()) return@lazy emptyMap()
        val text = String(bytes, Charsets.ISO_8859_1)
        text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.associate { part ->
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            name to (file to content.toByteArray(Charsets.ISO_8859_1))
        }
    }

    fun part(name: String): String? = parts[name]?.second?.toString(Charsets.UTF_8)

    fun q(name: String): String? = query[name]?.firstOrNull()
    fun qLong(name: String): Long? = q(name)?.toLongOrNull()
    fun group(i: Int): String = groups[i]
    fun id(i: Int): Long = groups[i].toLongOrNull() ?: throw ApiException(404, "Не найдено")
    fun str(name: String): String? = body.get(name)?.takeIf { !it.isJsonNull }?.asString

    /** The company that the request names (query or header), else the user's first company. */
    val companyId: Long
        get() = (qLong("company_id") ?: headers["company-id"]?.toLongOrNull() ?: headers["x-company-id"]?.toLongOrNull())
            ?: user.companyIds.firstOrNull() ?: throw ApiException(404, "Компания не найдена")
}

/** A non-2xx answer with the app's error body ({"error": {title, detail, code, fields}}). */
class ApiException(val status: Int, val title: String, val field: String? = null, val detail: String? = null) : RuntimeException(title)

/** A raw answer: status, content type and bytes. */
class Reply(val status: Int, val bytes: ByteArray, val contentType: String = "application/json; charset=utf-8", val headers: Map<String, String> = emptyMap())

class StubServer private constructor(val state: StubState, port: Int) {

    private class Route(val method: String, val regex: Regex, val handler: Call.() -> Any?)

    private val routes = mutableListOf<Route>()
    private val gson = GsonBuilder().create()
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The base URL that the app's Retrofit clients are pointed at. */
    val url: String get() = "http://127.0.0.1:${http.address.port}/"
    val port: Int get() = http.address.port

    init {
        authRoutes()
        walletRoutes()
        moreRoutes()
        otherRoutes()
        documentRoutes()
        statementRoutes()
        identificationRoutes()
        identificationRequestRoutes()
        pushRoutes()
        orderRoutes()
        withdrawalRoutes()
        actsReceiptRoutes()
        profileRoutes()
        payslipRoutes()
        agreementRoutes()
        requisiteRoutes()
        vacationRoutes()
        signingRoutes()
        http.createContext("/") { exchange -> exchange.use { serve(it) } }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        http.start()
        state.baseUrl = url
    }

    fun stop() = http.stop(0)

    /**
     * Adds a route. The pattern is a path of the app's interfaces ("wallet/balances/{id}"); it matches
     * at the end of the request path, so a base URL with a path of its own ("v2/") still reaches it.
     */
    internal fun route(method: String, pattern: String, handler: Call.() -> Any?) {
        val body = pattern.trimStart('/').split('/').joinToString("/") { if (it.startsWith("{")) "([^/]+)" else Regex.escape(it) }
        routes += Route(method, Regex("(?:^|.*/)$body"), handler)
    }

    private fun serve(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath.trimEnd('/')
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.map {
            val (k, v) = (it.split('=', limit = 2) + "").let { p -> p[0] to p[1] }
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }.groupBy({ it.first }, { it.second })
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val bytes = exchange.requestBody.readBytes()
        val matched = routes.filter { it.regex.matches(path) }
        val route = matched.firstOrNull { it.method == method }
        val reply = try {
            if (route == null) throw ApiException(if (matched.isEmpty()) 404 else 405, "Нет такого метода: $method $path")
            val groups = route.regex.matchEntire(path)!!.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
            val result = synchronized(state) { route.handler(Call(method, path, groups, query, bytes, headers, state)) }
            when (result) {
                is Reply -> result
                null, Unit -> Reply(200, ByteArray(0))
                else -> Reply(200, gson.toJson(result).toByteArray())
            }
        } catch (e: ApiException) {
            val fields = e.field?.let { listOf(mapOf("field" to it, "messages" to listOf(e.title))) }
            Reply(e.status, gson.toJson(mapOf("error" to mapOf("title" to e.title, "detail" to e.detail, "code" to e.status, "fields" to fields))).toByteArray())
        } catch (e: RuntimeException) {
            state.log("$method $path failed: $e")
            Reply(500, gson.toJson(mapOf("error" to mapOf("title" to "Ошибка сервера", "detail" to e.toString(), "code" to 500))).toByteArray())
        }
        state.log("$method ${exchange.requestURI} -> ${reply.status}")
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        if (reply.bytes.isNotEmpty()) exchange.responseBody.write(reply.bytes)
    }

    companion object {
        /**
         * Starts the stand-in on loopback; port 0 takes any free port. Its base URL is also left in the
         * system property stub.server.url, for the app's base URL setting.
         */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = Integer.getInteger("stub.server.port", 0), state: StubState = StubState()): StubServer =
            StubServer(state, port).also { System.setProperty("stub.server.url", it.url) }
    }
}

internal fun JsonElement?.text(): String? = this?.takeIf { !it.isJsonNull }?.asString
