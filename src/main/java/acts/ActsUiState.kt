package acts

import formatting.formatAmount
import java.time.format.DateTimeFormatter
import ru.selvotec.R
import ru.selvotec.core.domain.entity.ActGroup
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel

/**
 * What the acts screen shows of its state: the acts' rows, the group's title, the progress, the
 * pull-to-refresh spinner, and the "no acts" text once a load has found none.
 */
data class ActsUiState(
    val items: List<Any>,
    val title: Int,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val shouldShowNoActsHint: Boolean,
) {
    constructor(state: ActsState) : this(
        state.acts.map { row(it as ActModel) },
        when (state.group) {
            ActGroup.PENDING_EMPLOYEE_SIGNATURE -> R.string.acts_wait_mine_sign
            ActGroup.PENDING_COMPANY_SIGNATURE -> R.string.acts_wait_company
            ActGroup.SIGNED -> R.string.acts_signed
            ActGroup.UNKNOWN -> R.string.acts
        },
        state.isLoading,
        state.isRefreshing,
        // A page has loaded (page is set) and brought no acts.
        state.page != null && state.acts.isEmpty() && !state.isLoading && !state.isRefreshing,
    )

    private companion object {
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

        fun row(act: ActModel) = DocumentTitleState(
            act.id,
            act.name,
            act.periodFrom.format(DATE) + " – " + act.periodTo.format(DATE),
            act.totalPrice?.let { formatAmount(it, true) }.orEmpty(),
        )
    }
}
