package groupadapter

import app.context3.ItemMatcher
import app.counter.BadgeCount
import app.counter.DocumentGroupItem
import app.counter.PlainCounter
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.selvotec.core_utils.resolve
import ru.selvotec.feature_documents_impl.databinding.ItemDocumentGroupBinding

/**
 * A document group's row: its title and its count, as a plain number or a badge as the group's
 * counter says (none for no counter); a tap hands the group to [onClick].
 */
fun documentGroupAdapterDelegate(onClick: (DocumentGroupItem) -> Unit) =
    adapterDelegateViewBinding<DocumentGroupItem, ItemMatcher, ItemDocumentGroupBinding>({ inflater, parent -> ItemDocumentGroupBinding.inflate(inflater, parent) }) {
        binding.root.setOnClickListener { onClick(item) }
        bind {
            binding.title.text = item.title.resolve(context)
            val counter = item.counterAppearance
            binding.plainCounter.isVisible = counter is PlainCounter
            binding.plainCounter.text = counter.count
            binding.badge.isVisible = counter is BadgeCount
            binding.badge.setText(counter.count)
        }
    }
