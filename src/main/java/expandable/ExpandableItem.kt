package expandable

import ru.selvotec.core.presentation.model.IconResource
import ru.selvotec.core_utils.StringResource

/** A selectable row of a list; value is what a click on it hands on. */
data class ExpandableItem(
    @JvmField val value: String,
    val title: StringResource,
    val subtitle: StringResource,
    val icon: IconResource,
    val isSelected: Boolean,
    val isSelectable: Boolean,
    val isDefault: Boolean,
    val showCurrencyIcons: Boolean,
)
