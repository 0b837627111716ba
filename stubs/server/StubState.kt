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
    /** Menu item types of the company's app menu ("home", "orders", ...), five at most (the bottom bar's). */
    val menu: MutableList<String> = mutableListOf("home", "payment_requests", "addition", "profile"),
    /**
     * Home screen module types, in order: the taxi home shows the open competition and lists the
     * balances, the work home shows one.
     */
    val homeModules: MutableList<String> =
        if (typeId == 1L) mutableListOf("competition", "balance_list", "taxes", "active_history") else mutableListOf("balance", "taxes", "active_history"),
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
    var email: String? = null
    var inn: String? = null
    var legalFormId = 1L
    val requisites = mutableListOf<Requisite>()
    var defaultRequisite: Long? = null
    val readNews = mutableSetOf<String>()
    val competitions = mutableSetOf<String>()
    /** Points won in a competition, by competition id, waiting to be exchanged for money. */
    val competitionPoints = linkedMapOf<String, BigDecimal>()
    /** The tickets that the user got for points, by competition id. */
    val competitionTickets = linkedMapOf<String, MutableList<String>>()
    /** The id of the user whose referral link brought this one. */
    var invitedBy: Long? = null
    var taxChecked = false
    /** Whether the user allowed paying the taxes themselves (the tax permission); a self-employed user who did is sent to the self-employment check. */
    var taxPermissionGranted = false
    val documents = mutableListOf<SignDocument>()
    /** The user's signing keys: id and public key. */
    val keys = mutableListOf<Pair<Long, String>>()
    /** Acts of work done to sign and payments' tax receipts by payment id (ActsReceiptRoutes). */
    val acts = mutableListOf<StubAct>()
    val receipts = linkedMapOf<Long, StubReceipt>()
    var vacationDays = 28.0
    /** The push tokens that the app sent, by push service id ("firebase", "rustore") and its name on the device. */
    val pushTokens = linkedMapOf<Pair<String, String>, String>()
    /** The identification requests that the user's documents made (IdentificationRoutes), oldest first. */
    val identificationRequests = mutableListOf<IdentificationRequest>()
    /** The user's payslips from the companies that pay them (PayslipRoutes). */
    val payslips = mutableListOf<StubPayslip>()
    /** The user's vacations (VacationRoutes). */
    val vacations = mutableListOf<StubVacation>()
}

class Requisite(val id: Long, val typeId: Int, val name: String?, val details: Map<String, String?>)

class Bank(val id: Long, val bik: String, val name: String, val city: String, val address: String)

class Attachment(val id: String, val name: String, val mimeType: String, val bytes: ByteArray)

class TicketMessage(val id: String, val userId: String, val content: String?, val createdAt: String, val attachments: List<Attachment>)

class Ticket(val id: String, val email: String, val userId: String, val subject: String?, val createdAt: String) {
    var status = "open"
    var rating: String? = null
    val messages = mutableListOf<TicketMessage>()
}

class StubState {
    private val random = SecureRandom()
    private var lastId = 1000L

    /** The stand-in's own base URL, for links that point back at it. */
    var baseUrl = "http://127.0.0.1/"
    var tokenLifetimeSeconds = 3600L
    var otpLifetimeSeconds = 300L
    /** The balance that a new user's main account starts with. */
    var startingBalance = BigDecimal("5000.00")
    var currencyCode = "RUB"
    var currencySymbol = "₽"
    /** The message of the payments banner, and the system banner of the profile; null shows none. */
    var paymentsBannerMessage: String? = null
    var systemBanner: Pair<String, String>? = "Приглашайте друзей" to "Бонус за каждого приглашённого"
    /** The FAQ that the system banner opens: its title, text and the link of its button (null: no button). */
    var systemBannerFaq: Triple<String, String, String?>? =
        Triple("Реферальная программа", "Пригласите друга по своей ссылке и получите бонус после его первых выплат", "selvotec://referral_program")
    /** The circuit breaker settings that the app is given, by their JSON names. */
    val circuitBreaker = linkedMapOf<String, Any>(
        "is_circuit_breaker_enabled" to false,
        "failure_rate_threshold" to 50,
        "wait_duration_in_open_state" to 30,
        "sliding_window_interval" to 60,
        "minimum_number_of_calls" to 10,
        "permitted_number_of_calls_in_half_open_state" to 3,
    )

    val termsOfUse = mutableListOf(
        Document(nextId(), "Пользовательское соглашение", "Условия использования приложения."),
        Document(nextId(), "Политика обработки персональных данных", "Как обрабатываются персональные данные."),
    )
    val companies = mutableListOf(
        Company(nextId(), "Таксопарк Север", 1, "Такси", menu = mutableListOf("home", "payment_requests", "payslips", "addition", "profile")),
        Company(nextId(), "Курьерская служба Юг", 2, "Доставка", menu = mutableListOf("home", "orders", "statements", "document_management_system", "addition")),
        Company(nextId(), "Склад Восток", 3, "Склад", menu = mutableListOf("home", "acts", "vacations", "addition", "profile")),
    ).onEach { it.agreements += Document(nextId(), "Договор с ${it.name}", "Агентский договор с ${it.name}.") }
    /** Card payments by order id: the balance that they top up and their last status. */
    val payments = linkedMapOf<String, Pair<Long, String>>()
    var terminalKey = "stand-in-terminal-key"
    val legalForms = linkedMapOf(1L to "Самозанятый", 2L to "Индивидуальный предприниматель", 3L to "Физическое лицо")
    /** Dictionaries by name: title and options (value to title). */
    val dictionaries = linkedMapOf(
        "cancel_receipt_reasons" to ("Причины аннулирования чека" to linkedMapOf("refund" to "Возврат средств", "mistake" to "Чек сформирован ошибочно")),
        "sbp_banks" to ("Банки СБП" to linkedMapOf("100000000001" to "Банк Первый", "100000000002" to "Банк Второй")),
    )
    /** Requisite types by id: slug and title. */
    val requisiteTypes = linkedMapOf(
        1 to ("bank_account" to "Банковский счёт"), 7 to ("salary_account" to "Зарплатный счёт"), 5 to ("qiwi_wallet" to "Кошелёк"),
        10 to ("bank_card_by_phone" to "СБП"), 8 to ("bank_card" to "Банковская карта"), 11 to ("kassa24_bank_card" to "Карта"),
    )
    val banks = mutableListOf(
        Bank(1, "044525000", "Банк Первый", "Москва", "ул. Первая, 1"),
        Bank(2, "044030000", "Банк Второй", "Санкт-Петербург", "пр. Второй, 2"),
    )
    val supportTopics = linkedMapOf("payments" to "Выплаты", "documents" to "Документы", "other" to "Другое")
    /** The contacts screen's links (title to link: a phone, a mail, a messenger's page): each company's, and the support's before sign-in. */
    val companyContacts = mutableMapOf<Long, MutableList<Pair<String, String>>>()
    val supportContacts = mutableListOf("Позвонить в поддержку" to "tel:+78000000000", "Написать в поддержку" to "mailto:support@example.org")
    val customFields = linkedMapOf("cf_brand" to "Бренд", "cf_phone" to "Телефон")
    val tickets = mutableListOf<Ticket>()
    val news = mutableListOf<News>()
    /** The streets that the address service knows, with their coordinates. */
    val addresses = mutableListOf(
        Address("Москва", "Тверская", 55.7652, 37.6050),
        Address("Москва", "Арбат", 55.7494, 37.5912),
        Address("Санкт-Петербург", "Невский проспект", 59.9343, 30.3351),
    )
    val statementGroups = companies.mapIndexed { i, c -> StatementGroup(nextId().toString(), c.id, "Кадровые заявления", i) }.toMutableList()
    /** Each company's vacation form; a template without approvals is approved when it is sent. */
    val statementTemplates = statementGroups.map {
        StatementTemplate(nextId().toString(), it, "Заявление на отпуск", "Ежегодный оплачиваемый отпуск",
            listOf(Triple("start_date", "Дата начала", "date"), Triple("vacation_days", "Количество дней", "number")), emptyList())
    }.toMutableList()
    val statements = mutableListOf<Statement>()
    val workplaces = mutableListOf<Workplace>()
    /** Referral bonus by line. */
    val referralBonuses = linkedMapOf(1 to BigDecimal("500"), 2 to BigDecimal("200"))
    /**
     * The referral programme's type (1 single-level, 2 regular), whether it shares a link, and how
     * many payouts make an invitee's task done (each such invitee brings the line's bonus).
     */
    var referralSystemType = 2
    var referralShareLink = true
    var referralPayoutsToComplete = 3
    /** Orders that contractors bid on, contractors' choices by user id, the professions (OrderRoutes). */
    val professions = linkedMapOf("loader" to "Грузчик", "courier" to "Курьер", "cleaner" to "Уборщик")
    val orders = sampleOrders()
    val contractorChoices = linkedMapOf<Long, ContractorChoice>()
    /** The withdrawal's limits and commission (WithdrawalRoutes). */
    val withdrawal = WithdrawalRules()
    /** The competitions (CompetitionApi) by id. */
    val competitions = linkedMapOf("spring" to Competition("spring", "Весенний конкурс", "in_progress", BigDecimal("100")))
    val users = linkedMapOf<String, User>()
    val otps = linkedMapOf<String, Otp>()
    /** Phones whose access is restricted, with the reason that the sign-in answers (423) with. */
    val restricted = linkedMapOf<String, String>()
    val sessions = mutableListOf<Session>()
    val log: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    fun nextId(): Long = ++lastId

    fun randomHex(bytes: Int): String = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    fun randomDigits(count: Int): String = (1..count).joinToString("") { random.nextInt(10).toString() }

    /** The code of the newest sign-in request for the phone (the SMS that a real server sends). */
    fun lastCode(phone: String): String? = synchronized(this) { otps.values.lastOrNull { it.phone == normalPhone(phone) }?.code }

    fun user(phone: String): User? = synchronized(this) { users[normalPhone(phone)] }

    fun normalPhone(phone: String): String = phone.filter { it.isDigit() }

    /** Keeps the line; prints it too when asked to, or with -Dstub.server.log. */
    fun log(line: String, always: Boolean = false) {
        log += line
        if (always || System.getProperty("stub.server.log") != null) println("[stub-server] $line")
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

    /** Gives the user a document to sign, as a company does. */
    fun addDocument(user: User, name: String): SignDocument =
        SignDocument(nextId().toString(), nextId().toString(), name, Instant.now().toString()).also { user.documents += it }

    fun openSession(user: User): Session =
        Session(user, randomHex(24), randomHex(24), Instant.now()).also { sessions += it }

    fun record(user: User, type: String, title: String, amount: BigDecimal, from: Balance?, to: Balance?): Operation =
        Operation(nextId(), type, title, from?.title ?: to?.title ?: "", amount, from, to, LocalDateTime.now(ZoneOffset.UTC).withNano(0))
            .also { user.operations += it }

    /** Cards entered on the card widget's page: the saved card's id to its masked number. */
    val widgetCards = linkedMapOf<String, String>()
}

/**
 * A competition: its stage (registration, in_progress, awaiting_results or finished), the points
 * that one ticket costs, and the winning tickets once drawn.
 */
class Competition(val id: String, val title: String, var status: String, val pointsPerTicket: BigDecimal) {
    val winners = mutableListOf<String>()
    var issued = 0
}

/**
 * An identification request: the status that its documents gave it ("contractor_approve" while the
 * user confirms the passport read from them, "pending", "approved", "rejected"), when it was set,
 * the passport's country and, for a rejected request, the reason.
 */
class IdentificationRequest(val id: Long, val country: String, val files: Int, val withSelfie: Boolean) {
    var status = "contractor_approve"
    var statusChangedAt = System.currentTimeMillis()
    var rejectReason: String? = null
    /** The passport's owner as read from the pages. */
    var owner: String? = null
}
