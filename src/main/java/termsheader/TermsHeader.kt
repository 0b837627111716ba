package termsheader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.context3.ItemMatcher
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.selvotec.R

/** The heading row of a terms list: one text, [titleRes]. */
data class TermsHeaderItem(val titleRes: Int) : ItemMatcher {
    override fun matchesItem(itemMatcher: ItemMatcher): Boolean = itemMatcher is TermsHeaderItem
    override fun matchesContent(itemMatcher: ItemMatcher): Boolean = itemMatcher == this
}

/** The heading row's views (item_terms_header). */
class ItemTermsHeaderBinding(private val root: View, val titleText: TextView) : ViewBinding {
    override fun getRoot(): View = root
}

/** Inflates the heading row into its list. */
val termsHeaderBinding: (LayoutInflater, ViewGroup) -> ItemTermsHeaderBinding = { inflater, parent ->
    val view = inflater.inflate(R.layout.item_terms_header, parent, false)
    ItemTermsHeaderBinding(view, view.findViewById<TextView>(R.id.tvTermsHeader)!!)
}

/** The list rows that the heading row shows: the heading items. */
class TermsHeaderMatcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean = item is TermsHeaderItem
}

/** Shows the heading's text. */
val termsHeaderInitializer: AdapterDelegateViewBindingViewHolder<TermsHeaderItem, ItemTermsHeaderBinding>.() -> Unit = {
    bind { binding.titleText.setText(item.titleRes) }
}

/** The list's own inflater. */
val defaultLayoutInflater: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) }
