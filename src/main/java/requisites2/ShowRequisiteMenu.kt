/*
 * Builds the actions menu for one row from the last loaded list and emits it as a bottom menu.
 */
package requisites2

import app.context.StateResolver
import app.payment3.emitValue
import org.spongycastle.crypto.digests.a_2
import ru.selvotec.R
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core_utils.StringResource

internal class ShowRequisiteMenu(
    private val viewModel: RequisitesViewModel,
    private val requisiteId: Long,
) : suspend (StateResolver) -> Unit {

    override suspend fun invoke(intent: StateResolver) {
        // Throws IllegalStateException when no list is loaded or the id is not in it.
        val requisite = viewModel.requisitesWrapper?.requisites?.firstOrNull {
            it.id == requisiteId
        } ?: error("requisite with id $requisiteId do not exist")

        val isSetDefaultEnabled = !requisite.isDefault && requisite.canBeDefault

        val menuItemDefault = BottomMenuSelectableItem(
            "MENU_REQUISITE_SET_DEFAULT_REQUEST_ID",
            a_2.w(R.string.requisites_set_default),
            0,
        )
        val menuItemDelete = BottomMenuSelectableItem(
            "MENU_REQUISITE_DELETE_REQUEST_ID",
            a_2.w(R.string.requisites_delete),
            0,
        )

        // Delete is always offered; set-default is offered only for a requisite that is not
        // already the default and can be one.
        val menuItems = if (isSetDefaultEnabled)
            listOf(menuItemDefault, menuItemDelete)
        else
            listOf(menuItemDelete)

        // Using the requisite id as the request id lets onBottomMenuResult parse it back with
        // toLong.
        intent.emitValue(NavigatedToBottomMenu(requisiteId.toString(),
            StringResource.Empty,
            menuItems))
    }
}
