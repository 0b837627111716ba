package actsadapter

import acts.DocumentTitleState
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.selvotec.feature_documents_impl.databinding.ItemActBinding

/** An act's row: its name, period and sum; a tap hands the row to [onClick]. */
fun actAdapterDelegate(onClick: (DocumentTitleState) -> Unit) =
    adapterDelegateViewBinding<DocumentTitleState, Any, ItemActBinding>({ inflater, parent -> ItemActBinding.inflate(inflater, parent) }) {
        binding.root.setOnClickListener { onClick(item) }
        bind {
            binding.title.text = item.title
            binding.period.text = item.period
            binding.price.text = item.price
        }
    }
