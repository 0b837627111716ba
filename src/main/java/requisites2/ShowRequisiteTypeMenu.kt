package requisites2

import app.context.StateResolver
import app.payment3.emitValue
import requisites.menu.RequisiteTypeMenuBuilder
import ru.selvotec.core_utils.StringResource

internal class ShowRequisiteTypeMenu(
    private val viewModel: RequisitesViewModel,
) : suspend (StateResolver) -> Unit {

    override suspend fun invoke(intent: StateResolver) {
        // Throws until a load has succeeded.
        val requisitesWrapper = viewModel.requisitesWrapper
            ?: error("requisitesWrapper can not be null")
        val isCreateAllowed = requisitesWrapper.createAbility
        // When creation is not allowed, the ability's own title and message are shown instead of a
        // menu.
        if (isCreateAllowed.isAllowed) {
            val requisiteMenuItems = RequisiteTypeMenuBuilder.build(requisitesWrapper)

            // An empty type list shows nothing at all, not even a message.
            if (requisiteMenuItems.isEmpty()) {
                return
            } else {
                intent.emitValue(NavigatedToBottomMenu("MENU_REQUISITE_TYPE_REQUEST_ID",
                    StringResource.Empty,
                    requisiteMenuItems))
            }
        } else {
            intent.emitValue(MessageGiven(isCreateAllowed.title, isCreateAllowed.message))
        }
    }
}
