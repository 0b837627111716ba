package ru.tinkoff.statist.events.jumptaxi.feature.replenishment

/**
 * Where a top-up comes from, as the jumptaxi replenishment events name it; value is what the
 * events carry.
 */
enum class ReplenishmentSource(@get:JvmName("getValue\$jumptaxi_feature_replenishment") val value: String) {
    BANK_CARD("bank_card"),
    BALANCE("balance");

    override fun toString(): String = value
}
