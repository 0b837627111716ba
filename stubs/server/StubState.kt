/*
 * Server stand-in: the in-memory state of the API server stand-in (users, sign-in codes and
 * sessions, companies, balances and operations, ...). Tests read and set it directly, for example
 * state.lastCode(phone) for the confirmation code that a real server would send by SMS.
 */
package stubs.server

import java.math.BigDecimal
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

class Company(
    val id: Long,
    val name: String,
    val typeId: Long,
    val typeTitle: String,
    val isAnonymous: Boolean = false,
    /** Menu item types of the company's app menu ("home", "orders", ...). */
    val menu: MutableList<String> = mutableListOf("home", "payment_requests", "addition", "profile"),
    /** Home screen module types, in order. */
    val homeModules: MutableList<String> = mutableListOf("balance_list", "taxes", "active_history"),
    val agreements: MutableList<Document> = mutableListOf(),
)

/** A document to sign: a term of use or a company's agreement. */
class Document(val id: Long, val title: String, val text: String)

class Otp(val hash: String, val phone: String, val code: String, val createdAt: Instant) {
    var attempts = 0
    var used = false
}

class Session(val user: User, val accessToken: String, val refreshToken: String, val createdAt: Instant)

class Balance(
    val id: Long,
    val title: String,
    val description: String,
    var value: BigDecimal,
    val manual: Boolean = false,
    var deposit: Boolean = true,
    var withdraw: Boolean = true,
    var transfer: Boolean = true,
) {
    var frozen: BigDecimal = BigDecimal.ZERO
}

/** One line of the activity history; amount is signed as the user sees it. */
class Operation(
    val id: Long,
    val type: String,
    val title: String,
    val description: String,
    val amount: BigDecimal,
    val from: Balance?,
    val to: Balance?,
    val createdAt: LocalDateTime,
) {
    var error: String? = null
}

class User(val id: Long, val phone: String) {
    val companyIds = mutableListOf<Long>()
    val balances = mutableListOf<Balance>()
    val operations = mutableListOf<Operation>()
    /** Device id to the trust the app reported for it. */
    val trustedDevices = linkedMapOf<Long, Boolean>()
    /** Document id (terms of use and agreements) to the time it was signed. */
    val signed = linkedMapOf<Long, String>()
    var systemBannerViewed = false
    var firstName: String? = null
    var lastName: String? = null
    var middleName: String? = null
    var legalForm: String = "self_employed"
}

class StubState {
    private val random = SecureRandom()
    private var lastId = 1000L

    /** The stand-in's own base URL, for links that point back at it. */
    var baseUrl = "http://127.0.0.1/"
    var tokenLifetimeSeconds = 3600L
    /** The balance that a new user's main account starts with. */
    var startingBalance = BigDecimal("5000.00")
    var currencyCode = "RUB"
    var currencySymbol = "₽"
    /** The message of the payments banner, and the system banner of the profile; null shows none. */
    var paymentsBannerMessage: String? = null
    var systemBanner: Pair<String, String>? = null

    val termsOfUse = mutableListOf(
        Document(nextId(), "Пользовательское соглашение", "Условия использования приложения."),
        Document(nextId(), "Политика обработки персональных данных", "Как обрабатываются персональные данные."),
    )
    val companies = mutableListOf(
        Company(nextId(), "Таксопарк Север", 1, "Такси"),
        Company(nextId(), "Курьерская служба Юг", 2, "Доставка"),
    ).onEach { it.agreements += Document(nextId(), "Договор с ${it.name}", "Агентский договор с ${it.name}.") }
    /** Card payments by order id: the balance that they top up and their last status. */
    val payments = linkedMapOf<String, Pair<Long, String>>()
    var terminalKey = "stand-in-terminal-key"
    val users = linkedMapOf<String, User>()
    val otps = linkedMapOf<String, Otp>()
    val sessions = mutableListOf<Session>()
    val log: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    fun nextId(): Long = ++lastId

    fun randomHex(bytes: Int): String = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    fun randomDigits(count: Int): String = (1..count).joinToString("") { random.nextInt(10).toString() }

    /** The code of the newest sign-in request for the phone (the SMS that a real server sends). */
    fun lastCode(phone: String): String? = synchronized(this) { otps.values.lastOrNull { it.phone == normalPhone(phone) }?.code }

    fun user(phone: String): User? = synchronized(this) { users[normalPhone(phone)] }

    fun normalPhone(phone: String): String = phone.filter { it.isDigit() }

    fun log(line: String) {
        log += line
        if (System.getProperty("stub.server.log") != null) println("[stub-server] $line")
    }

    fun userOfAccessToken(token: String?): User? = sessions.firstOrNull {
        it.accessToken == token && it.createdAt.plusSeconds(tokenLifetimeSeconds).isAfter(Instant.now())
    }?.user

    fun company(id: Long): Company = companies.firstOrNull { it.id == id } ?: throw ApiException(404, "Компания не найдена")

    fun document(id: Long): Document? = (termsOfUse + companies.flatMap { it.agreements }).firstOrNull { it.id == id }

    /** A user signing in for the first time joins every company and gets a main and a savings balance. */
    fun newUser(phone: String): User = User(nextId(), phone).apply {
        companyIds += companies.map { it.id }
        val main = Balance(nextId(), "Основной счёт", "Выплаты от компании", startingBalance)
        balances += main
        balances += Balance(nextId(), "Копилка", "Накопления", BigDecimal("0.00"), manual = true, withdraw = false)
        record(this, "payout", "Выплата от компании", startingBalance, null, main)
    }

    fun openSession(user: User): Session =
        Session(user, randomHex(24), randomHex(24), Instant.now()).also { sessions += it }

    fun record(user: User, type: String, title: String, amount: BigDecimal, from: Balance?, to: Balance?): Operation =
        Operation(nextId(), type, title, from?.title ?: to?.title ?: "", amount, from, to, LocalDateTime.now(ZoneOffset.UTC).withNano(0))
            .also { user.operations += it }
}
