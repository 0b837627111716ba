package creationdelegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.selvotec.feature_statements_impl.databinding.ItemWorkplaceBinding
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAttachmentModel
import ru.selvotec.feature_statements_impl.statements.domain.model.SubstitutionModel
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel
import statements.creation.items.TitleItem
import statements.creation.items.ToggleItem

/** The author's workplace row (ToggleItem): a tap hands (its field, no workplace: the form holds it) to [onClick]. */
fun authorAdapterDelegate(onClick: (String, WorkplaceModel?) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<ToggleItem, Any, ItemWorkplaceBinding>(
        { inflater, parent -> ItemWorkplaceBinding.inflate(inflater, parent, false) }
    ) {
        binding.root.setOnClickListener { onClick("WORKPLACE_ITEM_ID", null) }
        bind {
            binding.title.text = item.title
            binding.value.text = item.text
        }
    }

/** The heading rows (TitleItem), which take no taps. */
fun emptyLabelDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<TitleItem, Any, ItemWorkplaceBinding>(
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
