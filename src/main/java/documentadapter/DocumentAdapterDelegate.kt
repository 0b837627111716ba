package documentadapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import documents.DocumentItem
import ru.selvotec.feature_documents_impl.databinding.ItemDocumentBinding

/** A document's row: its title; a tap hands the document to [onClick]. */
fun documentAdapterDelegate(onClick: (DocumentItem) -> Unit) =
    adapterDelegateViewBinding<DocumentItem, Any, ItemDocumentBinding>({ inflater, parent -> ItemDocumentBinding.inflate(inflater, parent) }) {
        binding.root.setOnClickListener { onClick(item) }
        bind {
            binding.title.text = item.documentTitle
        }
    }
