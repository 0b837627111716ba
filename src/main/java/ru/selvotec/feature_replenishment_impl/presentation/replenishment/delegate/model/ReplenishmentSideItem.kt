package ru.selvotec.feature_replenishment_impl.presentation.replenishment.delegate.model

import ru.selvotec.core_utils.StringResource

/**
 * Rows of this type are the only ones that get a divider.
 */
class ReplenishmentSideItem(val side: Side, val title: StringResource, val value: StringResource) {
    enum class Side {
        SOURCE, TARGET
    }
}
