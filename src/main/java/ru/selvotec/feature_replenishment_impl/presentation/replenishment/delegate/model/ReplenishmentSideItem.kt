package ru.selvotec.feature_replenishment_impl.presentation.replenishment.delegate.model

/**
 * Rows of this type are the only ones that get a divider.
 */
class ReplenishmentSideItem {
    enum class Side {
        SOURCE, TARGET
    }
}
