/*
 * Server stand-in: the calls of the home screen and of money moves (BalanceApi, wallet.api.WalletApi,
 * WalletTransferApi, BannerApi, ValbeLioApi, AcquiringApi, TaxApi).
 */
package stubs.server

import java.math.BigDecimal
import java.math.RoundingMode

private const val PAGE = 20

internal fun StubServer.walletRoutes() {
    route("GET", "wallet/balances/manual") { mapOf("items" to user.balances.filter { it.manual }.map(::balanceResp)) }
    route("GET", "wallet/balances") { mapOf("items" to user.balances.map(::balanceResp)) }
    route("GET", "wallet/balances/{id}") { mapOf("item" to balanceResp(balance(id(0)))) }

    route("GET", "wallet/balances/{from}/transfer/{to}") {
        val amount = checkTransfer()
        mapOf("data" to mapOf("amount" to amount))
    }
    route("POST", "wallet/balances/{from}/transfer/{to}") {
        val amount = checkTransfer()
        val from = balance(id(0))
        val to = balance(id(1))
        from.value -= amount
        to.value += amount
        state.record(user, "transfer", "Перевод на «${to.title}»", amount.negate(), from, to)
        mapOf("item" to mapOf("message" to "Переведено $amount ${state.currencySymbol} на «${to.title}»"))
    }

    route("GET", "wallet/activity") {
        val balanceId = qLong("balance_id")
        activity(user.operations.filter { balanceId == null || it.from?.id == balanceId || it.to?.id == balanceId })
    }
    route("GET", "wallet/activity/payments") { activity(user.operations.filter { it.type == "payment" }) }
    route("GET", "wallet/banners/payments") { mapOf("data" to mapOf("message" to state.paymentsBannerMessage)) }

    route("GET", "wallet/profile/banners/android") {
        val banner = state.systemBanner?.takeUnless { user.systemBannerViewed }
        val faq = state.systemBannerFaq?.let { (title, text, link) ->
            mapOf("title" to title, "description" to text, "button" to link?.let { mapOf("title" to "Подробнее", "link" to it) })
        }
        mapOf("item" to banner?.let { mapOf("title" to it.first, "description" to it.second, "faq" to faq) })
    }
    route("PATCH", "wallet/banners/system/viewed") {
        user.systemBannerViewed = true
        Unit
    }

    route("GET", "wallet/pages/home/modules") { mapOf("data" to mapOf("modules" to state.company(companyId).homeModules)) }
    route("GET", "wallet/pages/home/modules/info") {
        val types = q("modules").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        mapOf("data" to mapOf("modules" to types.mapNotNull { homeModule(it) }))
    }

    route("GET", "wallet/terminal") {
        mapOf("item" to mapOf("id" to companyId, "key" to "terminal-$companyId", "public_key" to state.terminalKey))
    }
    route("GET", "wallet/terminal/notification") {
        mapOf("data" to mapOf("message" to "Пополнение зачисляется на «${user.balances.first().title}» после оплаты картой"))
    }
    route("POST", "wallet/payment/init") {
        val balance = balance(body.get("balance_id")?.asLong ?: throw ApiException(422, "Не указан счёт", "balance_id"))
        if (!balance.deposit) throw ApiException(422, "Пополнение недоступно", "balance_id")
        val orderId = "order-${state.nextId()}"
        state.payments[orderId] = balance.id to "NEW"
        mapOf("data" to mapOf("order_id" to orderId))
    }
    route("POST", "wallet/payment/status") {
        val orderId = str("order_id").orEmpty()
        val payment = state.payments[orderId] ?: throw ApiException(404, "Платёж не найден", "order_id")
        state.payments[orderId] = payment.first to (str("status") ?: payment.second)
        Unit
    }

    route("GET", "wallet/taxes/details") {
        val page = qLong("page") ?: 1
        val months = user.operations.filter { it.type == "payout" }.groupBy { it.createdAt.toLocalDate().withDayOfMonth(1) }
            .toSortedMap(reverseOrder()).entries.toList()
        val items = months.drop(((page - 1) * PAGE).toInt()).take(PAGE).map { (month, ops) ->
            val tax = tax(ops.sumOf { it.amount })
            mapOf(
                "period" to mapOf("value" to month.toString().take(7), "title" to monthTitle(month)),
                "pre_amount" to tax, "real_amount" to tax, "payed_amount" to BigDecimal.ZERO, "refund" to BigDecimal.ZERO,
                // The user's (first) company paid out the month, so it withheld the whole tax.
                "agents" to state.companies.filter { it.id == user.companyIds.firstOrNull() }.map { company ->
                    mapOf("agent" to mapOf("id" to company.id.toString(), "name" to company.name),
                        "pre_amount" to tax, "real_amount" to tax, "payed_amount" to BigDecimal.ZERO, "refund" to BigDecimal.ZERO)
                },
            )
        }
        mapOf("items" to items, "meta" to mapOf("current_page" to page, "last_page" to maxOf(1, (months.size + PAGE - 1) / PAGE), "total" to months.size))
    }
}

private fun Call.balance(id: Long): Balance = user.balances.firstOrNull { it.id == id } ?: throw ApiException(404, "Счёт не найден")

/** Checks a transfer between the path's two balances and gives its amount. */
private fun Call.checkTransfer(): BigDecimal {
    val from = balance(id(0))
    val to = balance(id(1))
    val amount = q("amount")?.toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)
    if (amount == null || amount.signum() <= 0) throw ApiException(422, "Неверная сумма", "amount")
    if (from.id == to.id || !from.transfer) throw ApiException(422, "Перевод недоступен", "balance_id_from")
    if (amount > from.value - from.frozen) throw ApiException(422, "Недостаточно средств", "amount")
    return amount
}

private fun tax(income: BigDecimal) = income.multiply(BigDecimal("0.06")).setScale(2, RoundingMode.HALF_UP)

internal fun Call.balanceResp(b: Balance) = mapOf(
    "id" to b.id,
    "icon" to icon("balance"),
    "title" to b.title,
    "description" to b.description,
    "value" to b.value,
    "frozen" to b.frozen,
    "permissions" to mapOf("deposit" to b.deposit, "withdraw" to b.withdraw, "transfer" to b.transfer),
    "messages" to mapOf(
        "deposit" to unavailable(b.deposit, "Пополнение недоступно"),
        "withdraw" to unavailable(b.withdraw, "Вывод недоступен"),
        "transfer" to unavailable(b.transfer, "Перевод недоступен"),
    ),
)

private fun unavailable(allowed: Boolean, title: String) =
    if (allowed) null else mapOf("title" to title, "description" to "Для этого счёта операция закрыта компанией")

internal fun Call.applicationResp(o: Operation) = mapOf(
    "id" to o.id,
    // A payout from the company is the worker's income payment, under the app's name of that type.
    "type" to if (o.type == "payout") "income_payment" else o.type,
    "icon" to icon(o.type),
    "title" to o.title,
    "error" to o.error,
    "descriptions" to o.description,
    "amount" to o.amount,
    // The app's themes (ThemeType): a failed operation is "danger", money in "success", money out "info".
    "theme" to if (o.error != null) "danger" else if (o.amount.signum() >= 0) "success" else "info",
    "from" to o.from?.let { mapOf("icon" to icon("balance"), "title" to it.title, "description" to it.description) },
    "to" to o.to?.let { mapOf("icon" to icon("balance"), "title" to it.title, "description" to it.description) },
    "created_at" to o.createdAt.toString(),
    // The payment's tax receipt, active until annulled (ActsReceiptRoutes).
    "receipt" to user.receipts[o.id]?.let { mapOf("key" to it.key, "url" to it.url, "status" to if (it.status == "registered") "active" else it.status) },
)

/** The newest operations first, a page after the cursor (the id of the last one already shown). */
private fun Call.activity(operations: List<Operation>): Map<String, Any?> {
    val newest = operations.sortedByDescending { it.id }
    val cursor = qLong("next_cursor")
    val page = newest.filter { cursor == null || it.id < cursor }.take(PAGE)
    val next = page.lastOrNull()?.id?.takeIf { last -> newest.any { it.id < last } }
    return mapOf("items" to page.map { applicationResp(it) }, "meta" to mapOf("next_cursor" to next))
}

private fun Call.homeModule(type: String): Map<String, Any?>? {
    val main = user.balances.first()
    val head = mapOf("type" to type, "is_active" to true)
    return when (type) {
        "balance" -> head + mapOf("title" to main.title, "data" to balanceResp(main).filterKeys { it in setOf("value", "permissions", "messages", "description") })
        "balance_list" -> head + mapOf("title" to "Счета", "items" to user.balances.map { balanceResp(it) })
        "taxes" -> head + mapOf("title" to "Налог за месяц", "value" to tax(user.operations.filter {
            it.type == "payout" && it.createdAt.toLocalDate().withDayOfMonth(1) == java.time.LocalDate.now().withDayOfMonth(1)
        }.sumOf { it.amount }))
        "active_history" -> head + mapOf("title" to "История") + activity(user.operations).let { mapOf("items" to it["items"], "next_cursor" to (it["meta"] as Map<*, *>)["next_cursor"]) }
        "menu_bar" -> head + mapOf("title" to null, "items" to state.company(companyId).menu.map { mapOf("title" to it, "link" to "app://$it", "icon" to icon(it)) })
        // The first competition still open, its button opening it in the app.
        "competition" -> state.competitions.values.firstOrNull { it.status != "finished" }?.let {
            head + mapOf("title" to it.title, "icon" to "${state.baseUrl}stub/icons/competition.png",
                "button" to mapOf("text" to "Участвовать", "deep_link" to "selvotec://competition?id=${it.id}"))
        }
        "system_banner" -> state.systemBanner?.takeUnless { user.systemBannerViewed }?.let {
            head + mapOf("title" to it.first, "content" to it.second, "analytics_id" to "system_banner")
        }
        else -> null
    }
}

/** A tax period's title as the app shows it: the month's name and the year ("Май 2026"). */
private fun monthTitle(month: java.time.LocalDate): String =
    month.format(java.time.format.DateTimeFormatter.ofPattern("LLLL yyyy", java.util.Locale("ru"))).replaceFirstChar { it.uppercase() }
