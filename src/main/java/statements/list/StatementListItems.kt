package statements.list

import app.context3.ItemMatcher
import java.time.ZonedDateTime
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel

/** The statements list's first row: the counts of the statements awaiting the user's signing and approving (null until loaded). */
data class StatementHeader(val awaitingSigningCount: Int?, val awaitingApproveCount: Int?) : ItemMatcher {
    override fun matchesItem(itemMatcher: ItemMatcher) = itemMatcher is StatementHeader

    override fun matchesContent(itemMatcher: ItemMatcher) = itemMatcher == this
}

/** A row of one of the user's statements: its name, the time it was sent and its status. */
data class StatementItem(val id: String, val date: ZonedDateTime, val title: String, val status: StatementStatusModel) : ItemMatcher {
    override fun matchesItem(itemMatcher: ItemMatcher) = itemMatcher is StatementItem && itemMatcher.id == id

    override fun matchesContent(itemMatcher: ItemMatcher) = itemMatcher == this
}
