/*
 * Server stand-in: the orders' calls (OrdersApi): the open orders by category and the contractor's
 * own by bid status, one order, the contractor's info and settings (professions, schedule dates,
 * medical book, address), and the steps of a bid (accept, place, in work with coordinates, cancel,
 * complete with or without a file).
 */
package stubs.server

import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/** An order that contractors bid on; status: finding, assigned, done or canceled. */
class Order(
    val id: String,
    val profession: String,
    val address: Address,
    val cost: BigDecimal,
    val startAt: ZonedDateTime,
    val endAt: ZonedDateTime,
    val requirements: String?,
) {
    var status = "finding"
    /** Every bid made on the order; a canceled one stays in its contractor's list. */
    val bids = mutableListOf<Bid>()

    /** The contractor's latest bid on the order. */
    fun bidOf(userId: Long): Bid? = bids.lastOrNull { it.userId == userId }
}

/** A contractor's bid; status: in_work (taken), done or canceled, as the contractor's order lists read them, or appoint (the company chose him; he accepts or declines). */
class Bid(val id: String, val userId: Long) {
    var status = "in_work"
    var coordinates: Pair<Double, Double>? = null
    val files = mutableListOf<String>()
}

/** What a contractor chose in the orders' settings. */
class ContractorChoice(
    val professionIds: List<String>,
    val scheduleDates: List<String>,
    val hasMedicalBook: Boolean,
    val address: Map<String, Any?>?,
)

/**
 * One open order a profession at each known address, from tomorrow 09:00 (UTC) for eight hours;
 * and a courier's on a street of its own that started at the hour of the stand-in's start.
 */
internal fun StubState.sampleOrders(): MutableList<Order> = addresses.flatMapIndexed { i, address ->
    professions.keys.map { profession ->
        val start = LocalDate.now(ZoneOffset.UTC).plusDays(1L + i).atTime(9, 0).atZone(ZoneOffset.UTC)
        Order(nextId().toString(), profession, address, BigDecimal(1500 + 500 * i), start, start.plusHours(8),
            if (profession == "cleaner") "Фото выполненной работы" else null)
    }
}.toMutableList().apply {
    val start = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS)
    add(Order(nextId().toString(), "courier", Address("Москва", "Пятницкая", 55.7423, 37.6290), BigDecimal(1800), start, start.plusHours(8), null))
}

private val bidTitles = mapOf("in_work" to "В работе", "done" to "Выполнен", "canceled" to "Отменён", "appoint" to "Назначен")
private val orderTitles = mapOf("finding" to "Поиск исполнителя", "assigned" to "Назначен", "done" to "Выполнен", "canceled" to "Отменён")

internal fun StubServer.orderRoutes() {
    route("GET", "orders") {
        val choice = state.contractorChoices[user.id]
        val open = state.orders.filter { it.status == "finding" }
        val found = when (q("category")) {
            "personal" -> open.filter { choice != null && it.profession in choice.professionIds && choice.near(it) }
            "suitable" -> open.filter { choice != null && it.profession in choice.professionIds && choice.near(it) && it.startAt.toLocalDate().toString() in choice.scheduleDates }
            "need_action" -> state.orders.filter { needsAction(it) }
            "other" -> open.filter { choice == null || it.profession !in choice.professionIds || !choice.near(it) }
            "all", null -> open
            else -> throw ApiException(422, "Неизвестная категория", "category")
        }
        orderPage(found)
    }
    route("GET", "orders/my") {
        val status = q("status") ?: throw ApiException(422, "Не указан статус", "status")
        orderPage(state.orders.filter { it.bidOf(user.id)?.status == status })
    }
    route("GET", "orders/contractor") {
        val choice = state.contractorChoices[user.id]
        mapOf("data" to mapOf(
            "my_orders_cnt" to state.orders.count { it.bidOf(user.id)?.status == "in_work" },
            "professions" to choice?.professionIds?.mapNotNull { state.professions[it] }.orEmpty(),
            "schedule_dates" to choice?.scheduleDates.orEmpty(),
        ))
    }
    route("GET", "orders/contractor/settings") { mapOf("data" to contractorSettings()) }
    route("PUT", "orders/contractor/settings") {
        val professions = body.getAsJsonArray("professions")?.map { it.asString }.orEmpty()
        professions.firstOrNull { it !in state.professions }?.let { throw ApiException(422, "Неизвестная профессия", "professions") }
        val dates = body.getAsJsonArray("schedule_dates")?.map { it.asString }.orEmpty()
        val offered = scheduleDates().map { it.toString() }
        dates.firstOrNull { it !in offered }?.let { throw ApiException(422, "Дата вне расписания", "schedule_dates") }
        val address = body.getAsJsonObject("address")?.let { a ->
            val coordinates = a.getAsJsonObject("coordinates")?.let { mapOf("lat" to it.get("lat").asDouble, "lon" to it.get("lon").asDouble) }
            mapOf("city" to a.get("city").text(), "street" to a.get("street").text(), "coordinates" to coordinates)
        }
        state.contractorChoices[user.id] = ContractorChoice(professions, dates, body.get("has_medical_book")?.asBoolean ?: false, address)
        mapOf("data" to contractorSettings())
    }
    route("GET", "orders/{id}") { mapOf("item" to orderResp(order())) }
    route("POST", "orders/{id}/bid/accept") {
        val order = order()
        // The company's appointment of the contractor (a bid "appoint") is accepted: the work is his.
        order.bidOf(user.id)?.takeIf { it.status == "appoint" }?.let {
            it.status = "in_work"
            order.status = "assigned"
            return@route bidResp(order)
        }
        if (order.status != "finding") throw ApiException(409, "Исполнитель уже найден")
        order.bids += Bid(state.nextId().toString(), user.id)
        order.status = "assigned"
        bidResp(order)
    }
    route("POST", "orders/{id}/bid/in_work") {
        val bid = myBid(order(), "in_work")
        val coordinates = body.getAsJsonObject("coordinates") ?: throw ApiException(422, "Не указаны координаты", "coordinates")
        bid.coordinates = coordinates.get("lat").asDouble to coordinates.get("lon").asDouble
        bidResp(order())
    }
    route("POST", "orders/{id}/bid/place") {
        val order = order()
        myBid(order, "in_work").status = "done"
        order.status = "done"
        bidResp(order)
    }
    route("POST", "orders/{id}/bid/cancel") {
        val order = order()
        myBid(order, "in_work", "appoint").status = "canceled"
        order.status = "finding"
        bidResp(order)
    }
    route("POST", "orders/{id}/bid/complete") {
        val order = order()
        val bid = myBid(order, "in_work")
        parts["file"]?.first?.let { bid.files += it }
        bid.status = "done"
        order.status = "done"
        bidResp(order)
    }
}

/** The days that a contractor can choose: today and the next 13. */
private fun scheduleDates(): List<LocalDate> = (0L until 14L).map { LocalDate.now(ZoneOffset.UTC).plusDays(it) }

private fun Call.contractorSettings(): Map<String, Any?> {
    val choice = state.contractorChoices[user.id]
    return mapOf(
        "professions" to state.professions.map { (value, title) -> mapOf("value" to value, "title" to title) },
        "schedule_dates" to scheduleDates().map { mapOf("value" to it.toString(), "title" to "%02d.%02d".format(it.dayOfMonth, it.monthValue)) },
        "choice" to mapOf(
            "professions" to choice?.professionIds.orEmpty(),
            "schedule_dates" to choice?.scheduleDates.orEmpty(),
            "has_medical_book" to (choice?.hasMedicalBook ?: false),
            "address" to choice?.address,
        ),
    )
}

private fun Call.order(): Order = state.orders.firstOrNull { it.id == group(0) } ?: throw ApiException(404, "Заказ не найден")

/** The user's own bid on the order, in one of the given statuses. */
private fun Call.myBid(order: Order, vararg statuses: String): Bid {
    val bid = order.bidOf(user.id) ?: throw ApiException(404, "Отклик не найден")
    if (bid.status !in statuses) throw ApiException(409, "Отклик уже ${bidTitles[bid.status]?.lowercase()}")
    return bid
}

/** A taken order whose completion needs a photo waits for the contractor's action. */
/** Whether the order is in the city of the contractor's chosen address (every order is, where none is chosen). */
private fun ContractorChoice.near(o: Order) = (address?.get("city") as String?)?.let { it == o.address.city } ?: true

private fun Call.needsAction(o: Order) = o.requirements != null && o.bidOf(user.id)?.status == "in_work"

private fun bidResp(order: Order) = mapOf("item" to mapOf("order_id" to order.id))

private fun Call.orderPage(found: List<Order>): Map<String, Any?> {
    val perPage = (qLong("per_page") ?: 20).coerceAtLeast(1)
    val page = (qLong("page") ?: 1).coerceAtLeast(1)
    val shown = found.sortedBy { it.startAt }.drop(((page - 1) * perPage).toInt()).take(perPage.toInt())
    return mapOf(
        "items" to shown.map { orderResp(it) },
        "meta" to mapOf("current_page" to page, "last_page" to maxOf(1, (found.size + perPage - 1) / perPage), "total" to found.size),
    )
}

private fun Call.orderResp(o: Order): Map<String, Any?> = mapOf(
    "id" to o.id,
    "start_at" to o.startAt.toString(),
    "end_at" to o.endAt.toString(),
    // The work is confirmed from its start on, until its end (then its result is handed in).
    "can_confirm_fulfillment_at" to o.startAt.toString(),
    "address" to mapOf(
        "city" to o.address.city, "street" to o.address.street, "coordinates" to mapOf("lat" to o.address.lat, "lon" to o.address.lon),
    ),
    "cost" to mapOf("value" to o.cost, "currency" to mapOf("code" to state.currencyCode, "symbol" to state.currencySymbol)),
    "profession" to state.professions[o.profession],
    "requirements" to o.requirements,
    "status" to mapOf("title" to orderTitles[o.status], "value" to o.status),
    "bid" to o.bidOf(user.id)?.let {
        mapOf("id" to it.id, "status" to mapOf("title" to bidTitles[it.status], "value" to it.status), "customer_comment" to null,
            "amount_to_pay" to if (it.status == "done") o.cost else null)
    },
    "need_action" to if (needsAction(o)) mapOf("until_date" to o.endAt.toString()) else null,
    "is_need_approve_photo" to (o.requirements != null),
)
