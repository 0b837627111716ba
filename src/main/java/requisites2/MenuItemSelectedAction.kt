/*
 * Turns the type menu's choice into navigation. Bank cards go to a dedicated creation screen when
 * the last load allowed it; every other type goes to the generic creation screen.
 */
package requisites2

import app.context.StateResolver
import app.payment3.emitValue
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType

internal class MenuItemSelectedAction(
    private val menuItem: BottomMenuSelectableItem,
    private val viewModel: RequisitesViewModel,
) : suspend (StateResolver) -> Unit {

    override suspend operator fun invoke(
        intent: StateResolver,
    ) {
        // Matches the item id against menuId of each type; an id that no type produces falls back
        // to UNKNOWN.
        val requisiteTypeId = RequisiteType.values()
            .firstOrNull { menuId(it) == menuItem.id }
            ?: RequisiteType.UNKNOWN
        // Compared with true, so both null (no successful load yet) and false send bank cards to
        // the generic screen.
        if (requisiteTypeId == RequisiteType.BANK_CARD && viewModel.isDefaultAllowed == true) {
            val requisitesWrapper = viewModel.requisitesWrapper
                ?: throw IllegalStateException("requisitesWrapper can not be null")
            val allowedDefault = requisitesWrapper.pciDss.widgetUrl
            val requisitesEmpty = requisitesWrapper.requisites.isEmpty()
            intent.emitValue(NavigatedToBankRequisiteCreation(requisitesEmpty, allowedDefault))
        } else {
            intent.emitValue(NavigatedToRequisiteCreation(requisiteTypeId))
        }
    }
}

/** The id of a requisite type's row in the type menu. */
internal fun menuId(type: RequisiteType): String = "MENU_REQUISITE_TYPE_" + type.slug
