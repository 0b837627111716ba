package results

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.selvotec.core_utils.StringResourceKt
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem
import search.databinding.SearchResultViewHolder

/**
 * Rows of a search screen's results: the title, and the subtitle when it resolves to any text.
 * A click on a row hands its item to [onClick].
 */
fun searchResultDelegate(onClick: (SearchResultItem) -> Unit) =
    adapterDelegateViewBinding<SearchResultItem, Any, SearchResultViewHolder>(
        { inflater, parent -> SearchResultViewHolder.inflate(inflater, parent, false) },
    ) {
        binding.root.setOnClickListener { onClick(item) }
        bind {
            binding.title.text = item.title
            val subtitle = StringResourceKt.resolve(context, item.subtitle)
            binding.subtitle.text = subtitle
            binding.subtitle.isVisible = subtitle.isNotEmpty()
        }
    }
