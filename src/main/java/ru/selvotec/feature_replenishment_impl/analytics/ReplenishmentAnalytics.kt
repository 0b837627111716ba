package ru.selvotec.feature_replenishment_impl.analytics

class ReplenishmentAnalytics {

    /**
     * Separate from the domain ReplenishmentSource and carries no balance data.
     */
    enum class ReplenishmentSource {
        BANK_CARD, BALANCE
    }
}
