/*
 * Marks rows inflated from item_delivery as delivery items for the divider decoration, ignoring
 * position.
 */
package ru.selvotec.features.main.tabs.orders.screens.myorders

import ru.selvotec.R
import app.core.ui.views.recycler.decoration.divider.ItemTypeMatcher

class DeliveryItemTypeMatcher : ItemTypeMatcher {
    override fun isDeliveryItemType(position: Int, viewType: Int) =
        viewType == R.layout.item_delivery
}
