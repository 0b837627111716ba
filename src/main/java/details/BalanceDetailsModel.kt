package details

import app.context3.ItemMatcher
import ru.selvotec.core.presentation.model.LoadingState

/** The balance details screen's state: the balance's card and its operations, and the loading state. */
data class BalanceDetailsModel(
    val items: List<ItemMatcher>,
    val state: LoadingState,
)
