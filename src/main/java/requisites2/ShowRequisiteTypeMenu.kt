/*
 * Answers the add button from the last loaded list: either a bottom menu of the addable types, or
 * the message explaining why creation is blocked.
 */
package requisites2

import app.context.StateResolver
import app.payment3.emitValue
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.core_utils.StringResource

internal class ShowRequisiteTypeMenu(
    private val viewModel: RequisitesViewModel,
) : suspend (StateResolver) -> Unit {

    override suspend fun invoke(intent: StateResolver) {
        // Throws before any list has loaded.
        val requisitesWrapper = viewModel.requisitesWrapper
            ?: error("requisitesWrapper can not be null")
        val isCreateAllowed = requisitesWrapper.ability
        if (isCreateAllowed.isActive) {
            // One row per type that may be added, under the type's menu id.
            val requisiteMenuItems = requisitesWrapper.requisiteTypes.map {
                // A type missing from typeTitles passes null to fromNullableString.
                BottomMenuSelectableItem(menuId(it), fromNullableString(requisitesWrapper.typeTitles[it.id]), 0)
            }

            // With no addable types, nothing is emitted, so the tap has no visible effect.
            if (requisiteMenuItems.isEmpty()) {
                return
            } else {
                // This request id is what onBottomMenuResult checks to route the choice to
                // MenuItemSelectedAction.
                intent.emitValue(NavigatedToBottomMenu("MENU_REQUISITE_TYPE_REQUEST_ID",
                    StringResource.Empty,
                    requisiteMenuItems))
            }
        } else {
            intent.emitValue(MessageGiven(isCreateAllowed.title, isCreateAllowed.text))
        }
    }
}
