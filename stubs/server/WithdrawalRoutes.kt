/*
 * Server stand-in: the withdrawal's calls (WithdrawalApi): its banner, the limits for an amount, the
 * preview of an amount with its commission (from the main balance or a given one) and the settings
 * of a period, computed from the user's balances and withdrawals, and the withdrawal to a requisite.
 */
package stubs.server

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/** The company's withdrawal rules: limits and commission (percent, fixed part, minimum). */
class WithdrawalRules {
    var bannerMessage: String? = null
    var minRequest = BigDecimal("100.00")
    var maxRequest = BigDecimal("50000.00")
    var maxDay = BigDecimal("100000.00")
    var minBalance = BigDecimal("0.00")
    var percent = BigDecimal("1.5")
    var fixed = BigDecimal("0.00")
    var minCommission = BigDecimal("25.00")
}

internal fun StubServer.withdrawalRoutes() {
    route("GET", "wallet/withdrawal/banner") { mapOf("data" to mapOf("message" to state.withdrawal.bannerMessage)) }
    route("GET", "wallet/withdrawal/limits") {
        amount()
        mapOf("data" to limits(mainBalance()))
    }
    // The preview without an account is the main account's; both check the amount alike.
    route("GET", "wallet/withdrawal/preview") { mapOf("data" to preview(checkAmount(mainBalance()))) }
    route("GET", "wallet/accounts/{account_id}/withdrawal/preview") {
        val balance = user.balances.firstOrNull { it.id == id(0) } ?: throw ApiException(404, "Счёт не найден")
        if (!balance.withdraw) throw ApiException(422, "Вывод с этого счёта недоступен", "account_id")
        mapOf("data" to preview(checkAmount(balance)))
    }
    // The withdrawal to one of the user's requisites, from the given account or the main one: the
    // amount and its commission leave the balance, the commission stays with the company and shows
    // in the history as a write-off (an operation type that the app knows).
    route("POST", "wallet/withdrawal/requisites/{requisite_id}") {
        val requisite = user.requisites.firstOrNull { it.id == id(0) } ?: throw ApiException(404, "Реквизит не найден")
        val balance = qLong("account_id")?.let { id -> user.balances.firstOrNull { it.id == id } ?: throw ApiException(404, "Счёт не найден") } ?: mainBalance()
        if (!balance.withdraw) throw ApiException(422, "Вывод с этого счёта недоступен", "account_id")
        checkAmount(balance)
        val amount = amount()
        if (amount.signum() == 0) throw ApiException(422, "Укажите сумму", "amount")
        val commission = commission(amount)
        if (amount + commission > balance.value - balance.frozen - state.withdrawal.minBalance) throw ApiException(422, "Недостаточно средств с учётом комиссии $commission", "amount")
        balance.value -= amount + commission
        val name = requisite.name ?: state.requisiteTypes.getValue(requisite.typeId).second
        state.record(user, "withdraw", "Вывод на «$name»", amount.negate(), balance, null)
        if (commission.signum() > 0) state.record(user, "write_off", "Комиссия за вывод", commission.negate(), balance, null)
        val start = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toEpochSecond(ZoneOffset.UTC)
        mapOf("data" to withdrawn(start, Instant.now().epochSecond))
    }
    route("GET", "wallet/withdrawal/settings") {
        val start = qLong("period_start") ?: throw ApiException(422, "Не указано начало периода", "period_start")
        val end = qLong("period_end") ?: throw ApiException(422, "Не указан конец периода", "period_end")
        if (end < start) throw ApiException(422, "Конец периода раньше начала", "period_end")
        mapOf("data" to mapOf("commissions" to commissions(), "limits" to limits(mainBalance()), "withdrawn" to withdrawn(start, end)))
    }
}

private fun Call.amount(): BigDecimal {
    val amount = qLong("amount")?.let { BigDecimal.valueOf(it) } ?: throw ApiException(422, "Не указана сумма", "amount")
    if (amount.signum() < 0) throw ApiException(422, "Сумма не может быть отрицательной", "amount")
    return amount
}

/** Refuses on the amount field an amount that [balance]'s limits don't allow; gives the balance. */
private fun Call.checkAmount(balance: Balance): Balance {
    val limits = limits(balance)
    val amount = amount()
    if (amount.signum() > 0 && amount < limits["min_request"] as BigDecimal) throw ApiException(422, "Сумма не меньше ${limits["min_request"]}", "amount")
    val most = (limits["max_request"] as BigDecimal).min(limits["max_day"] as BigDecimal)
    if (amount > most) throw ApiException(422, "Сумма не больше $most", "amount")
    return balance
}

private fun Call.mainBalance(): Balance = user.balances.firstOrNull { it.withdraw } ?: throw ApiException(404, "Нет счёта для вывода")

/** Sum of the user's withdrawals between two instants (epoch seconds). */
private fun Call.withdrawnBetween(start: Long, end: Long): BigDecimal = user.operations
    .filter { it.type == "withdraw" && it.error == null && it.createdAt.toEpochSecond(ZoneOffset.UTC) in start..end }
    .fold(BigDecimal.ZERO) { sum, o -> sum + o.amount.abs() }

private fun Call.withdrawnToday(): BigDecimal {
    val start = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toEpochSecond(ZoneOffset.UTC)
    return withdrawnBetween(start, Instant.now().epochSecond)
}

/** What can still be withdrawn: the day's rest, and a request no larger than the balance above its minimum. */
private fun Call.limits(balance: Balance): Map<String, Any?> {
    val rules = state.withdrawal
    val available = (balance.value - balance.frozen - rules.minBalance).max(BigDecimal.ZERO)
    return mapOf(
        "max_day" to (rules.maxDay - withdrawnToday()).max(BigDecimal.ZERO),
        "max_request" to rules.maxRequest.min(available),
        "min_balance" to rules.minBalance,
        "min_request" to rules.minRequest,
    )
}

private fun Call.commissions() = state.withdrawal.let {
    mapOf(
        "first_day_value" to it.maxDay, "first_month_value" to it.maxDay.multiply(BigDecimal(30)), "first_week_value" to it.maxDay.multiply(BigDecimal(7)),
        "fix_value" to it.fixed, "is_include" to false, "min_value" to it.minCommission, "percent_value" to it.percent, "additional" to BigDecimal.ZERO,
    )
}

/**
 * The commission of an amount: percent plus the fixed part, at least the minimum; the fee that the
 * app shows must be the current percent.
 */
private fun Call.preview(balance: Balance): Map<String, Any?> {
    val rules = state.withdrawal
    val amount = amount()
    val fee = q("fee")?.toBigDecimalOrNull() ?: throw ApiException(422, "Не указана комиссия", "fee")
    if (fee.compareTo(rules.percent) != 0) throw ApiException(409, "Комиссия изменилась", "fee")
    val commission = commission(amount)
    val now = Instant.now().epochSecond
    return mapOf(
        "amount" to amount,
        "commission" to commission,
        "amount_with_commission" to amount + commission,
        "has_commission" to (commission.signum() > 0),
        "commissions" to commissions(),
        "limits" to limits(balance),
        "withdrawn" to withdrawn(now - 86_400, now),
    )
}

private fun Call.commission(amount: BigDecimal): BigDecimal = state.withdrawal.let { rules ->
    if (amount.signum() == 0) BigDecimal.ZERO.setScale(2)
    else (amount * rules.percent / BigDecimal(100) + rules.fixed).max(rules.minCommission).setScale(2, RoundingMode.HALF_UP)
}

private fun Call.withdrawn(start: Long, end: Long): Map<String, Any?> {
    val rules = state.withdrawal
    val success = withdrawnBetween(start, end)
    return mapOf(
        "allow" to (rules.maxDay - withdrawnToday()).max(BigDecimal.ZERO),
        "in_progress" to BigDecimal.ZERO,
        "success" to success,
        "total" to success,
        "min" to rules.minRequest,
        "max" to rules.maxRequest,
    )
}
