package ru.selvotec.feature_replenishment_impl.presentation.replenishment.delegate.model

import app.context3.ItemMatcher
import ru.selvotec.core_utils.StringResource

/**
 * Rows of this type are the only ones that get a divider.
 */
class ReplenishmentSideItem(val side: Side, val title: StringResource, val value: StringResource) : ItemMatcher {
    /** As the list's DiffCallback asks: the same row shows the same title and value (contents). */
    override fun matchesItem(itemMatcher: ItemMatcher): Boolean =
        itemMatcher is ReplenishmentSideItem && itemMatcher.side == side && itemMatcher.title == title && itemMatcher.value == value

    /** The same side is the same row (identity). */
    override fun matchesContent(itemMatcher: ItemMatcher): Boolean = itemMatcher is ReplenishmentSideItem && itemMatcher.side == side

    enum class Side {
        SOURCE, TARGET
    }
}
