package app.adapter.delegates2

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.selvotec.R
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel
import java.time.format.DateTimeFormatter

private val DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy")

/** The rows of the statements to sign or approve: one statement a row; tapping it goes to [onClick]. */
fun signableStatementDelegates(onClick: (StatementModel) -> Unit): Array<AdapterDelegate<List<Any>>> = arrayOf(
    adapterDelegate<StatementModel, Any>(R.layout.item_statement_short) {
        val title = findViewById<TextView>(R.id.tv_statement_short_title)
        val date = findViewById<TextView>(R.id.tv_statement_short_date)
        val status = findViewById<TextView>(R.id.tv_statement_short_status)
        itemView.setOnClickListener { onClick(item) }
        bind {
            title.text = item.name
            date.text = item.creationDateTime.format(DATE)
            // UNKNOWN has no title of its own.
            status.text = if (item.status == StatementStatusModel.UNKNOWN) "" else getString(item.status.titleRes)
        }
    },
)

/** The rows of those lists: the same statement when the ids match, the same row when all is equal. */
object StatementRowDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is StatementModel && newItem is StatementModel) oldItem.id == newItem.id else oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
