package ru.selvotec.feature_replenishment_impl.analytics

internal class ReplenishmentAnalytics {

    /**
     * Separate from the domain ReplenishmentSource and carries no balance data.
     */
    internal enum class ReplenishmentSource {
        BANK_CARD, BALANCE
    }
}
