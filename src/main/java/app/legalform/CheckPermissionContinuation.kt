package app.legalform

import app.context.StateResolver
import app.payment3.emitValue
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem

/**
 * A tapped row of the legal forms' list: the cancel row ("CANCEL") closes the screen, any other
 * row's id is the legal form that the server saves on the user's profile.
 */
class CheckPermissionContinuation(
    private val item: BottomMenuSelectableItem,
    private val viewModel: LegalFormViewModel,
) {
    suspend operator fun invoke(resolver: StateResolver) {
        if (item.id == "CANCEL") {
            resolver.emitValue(NavigatedBack.INSTANCE)
        } else {
            viewModel.handleProfileEvent(resolver, item.id.toLong())
        }
    }
}
