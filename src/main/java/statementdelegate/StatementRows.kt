package statementdelegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.delegates2.AdapterBindingScope
import java.time.format.DateTimeFormatter
import ru.selvotec.R
import ru.selvotec.feature_statements_impl.databinding.ItemStatementBinding
import statements.list.StatementHeader
import statements.list.StatementItem

/*
 * The parts of the statements list's row delegate (app.ui.delegates2.AttachAwareDelegate): the
 * row's view, which rows it shows, and how it shows them.
 */

/** The row's binding (R.layout.item_statement). */
object HolderFactory : (LayoutInflater, ViewGroup) -> ItemStatementBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) = ItemStatementBinding.inflate(inflater, parent, false)
}

/** The inflater of the parent's context. */
object ItemViewFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}

/** Which items the row shows: role 1, the statements list's header and statements. */
class ItemMatcher(private val role: Int) : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int) = when (role) {
        1 -> item is StatementHeader || item is StatementItem
        else -> false
    }
}

/**
 * Shows the header's counts and buttons ([onSigning], [onApproving], [onCreate]) or a statement,
 * whose tap goes to [onStatement].
 */
class StatementRowBinder(
    private val onSigning: () -> Unit,
    private val onApproving: () -> Unit,
    private val onCreate: () -> Unit,
    private val onStatement: (StatementItem) -> Any?,
) : (AdapterBindingScope) -> Unit {
    override fun invoke(scope: AdapterBindingScope) {
        val binding = scope.binding as ItemStatementBinding
        binding.signing.setOnClickListener { onSigning() }
        binding.approving.setOnClickListener { onApproving() }
        binding.create.setOnClickListener { onCreate() }
        binding.statement.setOnClickListener { onStatement(scope.item as StatementItem) }
        scope.bind {
            val item = scope.item
            val context = scope.context
            binding.header.visibility = if (item is StatementHeader) View.VISIBLE else View.GONE
            binding.statement.visibility = if (item is StatementItem) View.VISIBLE else View.GONE
            if (item is StatementHeader) {
                binding.signing.text = context.getString(R.string.statements_awaiting_signing, item.awaitingSigningCount ?: 0)
                binding.approving.text = context.getString(R.string.statements_awaiting_approving, item.awaitingApproveCount ?: 0)
            } else if (item is StatementItem) {
                binding.title.text = item.title
                binding.date.text = DATE.format(item.date)
                binding.status.text = if (item.status.titleRes != -1) context.getString(item.status.titleRes) else item.status.value
            }
        }
    }

    private companion object {
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }
}
