package creationdelegates

import app.context3.ItemMatcher
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.selvotec.feature_statements_impl.databinding.ItemWorkplaceBinding
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAttachmentModel
import ru.selvotec.feature_statements_impl.statements.domain.model.SubstitutionModel
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel

/** The statement form's heading: the template's [title] over its [text]. */
data class LabelItem(val title: String, val text: String) : ItemMatcher {
    override fun matchesContent(itemMatcher: ItemMatcher): Boolean = itemMatcher is LabelItem

    override fun matchesItem(itemMatcher: ItemMatcher): Boolean = this == itemMatcher
}

/** The statement's author row: [title] over [text] (the chosen [workplace], or a prompt when there is none). */
data class AuthorItem(val field: String, val title: String, val text: String, val workplace: WorkplaceModel?) : ItemMatcher {
    override fun matchesContent(itemMatcher: ItemMatcher): Boolean = itemMatcher is AuthorItem && itemMatcher.field == field

    override fun matchesItem(itemMatcher: ItemMatcher): Boolean = this == itemMatcher
}

/** The author's row (AuthorItem): a tap hands (the field, the chosen workplace) to [onClick]. */
fun authorAdapterDelegate(onClick: (String, WorkplaceModel?) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<AuthorItem, Any, ItemWorkplaceBinding>(
        { inflater, parent -> ItemWorkplaceBinding.inflate(inflater, parent, false) }
    ) {
        binding.root.setOnClickListener { onClick(item.field, item.workplace) }
        bind {
            binding.title.text = item.title
            binding.value.text = item.text
        }
    }

/** The heading rows (LabelItem), which take no taps. */
fun emptyLabelDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<LabelItem, Any, ItemWorkplaceBinding>(
        { inflater, parent -> ItemWorkplaceBinding.inflate(inflater, parent, false) }
    ) {
        bind {
            binding.title.text = item.title
            binding.value.text = item.text
        }
    }

/** The rows of filled placeholders (SubstitutionModel): a tap hands the substitution to [onRemove]. */
fun substitutionAdapterDelegate(onRemove: (SubstitutionModel) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<SubstitutionModel, Any, ItemWorkplaceBinding>(
        { inflater, parent -> ItemWorkplaceBinding.inflate(inflater, parent, false) }
    ) {
        binding.root.setOnClickListener { onRemove(item) }
        bind {
            binding.title.text = item.title
            binding.value.text = item.value
        }
    }

/** The rows of attached files (StatementAttachmentModel): a tap hands the file to [onRemove]. */
fun fileAdapterDelegate(onRemove: (StatementAttachmentModel) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<StatementAttachmentModel, Any, ItemWorkplaceBinding>(
        { inflater, parent -> ItemWorkplaceBinding.inflate(inflater, parent, false) }
    ) {
        binding.root.setOnClickListener { onRemove(item) }
        bind {
            binding.title.text = item.name
            binding.value.text = item.fileSize?.let { "$it Б" }.orEmpty()
        }
    }
