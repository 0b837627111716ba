package statements.creation.state

import android.content.Context
import commondelegates.ValueItem
import creationdelegates.AuthorItem
import creationdelegates.LabelItem
import ru.selvotec.R
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.StringResourceKt
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.ControlState
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderType
import statements3.ChallengeProgressView
import statements3.CreateStatementState
import ui.items.DatePickerItem
import ui.items.TextInputItem
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** The field of the author's comment in the form's values (as the view model reads it). */
private const val AUTHOR_COMMENT = "AUTHOR_COMMENT_ITEM_ID"

/** The field of the author's row (the workplace, which the form holds apart from its values). */
private const val WORKPLACE = "WORKPLACE_ITEM_ID"

private val DISPLAY_DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy")

/** A picked day as the date rows report it (epoch milliseconds, UTC). */
private fun dayOf(millis: Any?): LocalDate? =
    (millis as? Number)?.let { Instant.ofEpochMilli(it.toLong()).atZone(ZoneOffset.UTC).toLocalDate() }

/**
 * The statement form's render of [state]: the template's heading, the author's workplace row, a
 * row for each placeholder in the template's order (a date picker, a date range, or a text field)
 * and, when the template asks for it, the author's comment; the button sends only when the form
 * can be sent (and shows its progress while sending); the full loader shows only on the first load.
 */
fun createStatementUiState(state: CreateStatementState, context: Context): CreateStatementUiState {
    val template = state.template
    val values = state.values
    val items = ArrayList<Any>()
    items.add(LabelItem(template.name, template.description))
    val workplace = state.selectedWorkplace
    items.add(
        AuthorItem(
            WORKPLACE,
            context.getString(R.string.create_statement_workplace),
            workplace?.let { listOfNotNull(it.position.name, it.department.title).joinToString(", ") }
                ?: context.getString(R.string.create_statement_workplace_none),
            workplace,
        )
    )
    for (placeholder in template.placeholders) {
        val value = values[placeholder.code] as ChallengeProgressView?
        items.add(
            when (placeholder.type) {
                PlaceholderType.DATE -> DatePickerItem(placeholder.code, dayOf(value?.asSingle()?.value),
                    StringResourceKt.fromNullableString(placeholder.title), true, null)
                PlaceholderType.DATE_RANGE -> {
                    val range = value?.asDouble()
                    val start = dayOf(range?.start)?.format(DISPLAY_DATE)
                    val end = dayOf(range?.end)?.format(DISPLAY_DATE)
                    val text = if (start == null || end == null) placeholder.description else if (start == end) start else "$start - $end"
                    ValueItem(placeholder.code, placeholder.title, text, value)
                }
                else -> TextInputItem(placeholder.code, value?.asSingle()?.value?.toString().orEmpty(),
                    StringResourceKt.fromNullableString(placeholder.title), true)
            }
        )
    }
    if (template.isAuthorCommentEnabled) {
        val comment = (values[AUTHOR_COMMENT] as ChallengeProgressView?)?.asSingle()?.value?.toString().orEmpty()
        items.add(TextInputItem(AUTHOR_COMMENT, comment,
            StringResourceKt.fromNullableString(context.getString(R.string.create_statement_author_comment)), true))
    }
    val buttonState = when {
        state.isStatementCreating -> ControlState.LOADING
        state.canCreateStatement -> ControlState.ENABLED
        else -> ControlState.DISABLED
    }
    val loadingState = when {
        state.isRefreshing -> LoadingState.REFRESHING
        state.isFirstLoading -> LoadingState.LOADING
        else -> LoadingState.LOADED
    }
    return CreateStatementUiState(items, buttonState, loadingState)
}
