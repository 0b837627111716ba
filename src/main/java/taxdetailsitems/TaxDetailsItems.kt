/*
 * Builds the tax details list's two row kinds for the adapter delegates. TaxDetailsBindings
 * inflates a layout and wraps its title and amount views. TaxDetailsItemMatcher decides which kind
 * an item is, and TaxDetailsDelegateParts fills the views inside scope.bind. The binders' casts
 * hold only when each binder is paired with the matcher of its own kind.
 */
package taxdetailsitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.tax.details.TaxDetailsGroupItem
import app.tax.details.TaxDetailsItem
import app.ui.delegates2.AdapterBindingScope
import app.ui.taxes.LayoutInflaterFactory
import formatting.formatAmount
import ru.selvotec.R
import ru.selvotec.core_utils.resolve

/** Views of a tax details row: its title (a section's or an agent's name) and its amount. */
class TaxDetailsRowBinding(private val root: View, val title: TextView, val amount: TextView) : ViewBinding {
    override fun getRoot(): View = root
}

/** A tax's details: a section (withheld, paid, returned) with its total, then one row per agent. */
object TaxDetailsBindings {
    /**
     * The !! calls throw at inflation if the layout lacks either id.
     */
    @JvmField
    val section: (LayoutInflater, ViewGroup) -> ViewBinding = { inflater, parent ->
        val view = inflater.inflate(R.layout.item_tax_details_group, parent, false)
        TaxDetailsRowBinding(view, view.findViewById<TextView>(R.id.tv_tax_details_group_title)!!, view.findViewById<TextView>(R.id.tv_tax_details_group_amount)!!)
    }

    /**
     * Agent rows reuse TaxDetailsRowBinding with their own layout, so bindRow's cast holds for
     * both row kinds.
     */
    @JvmField
    val row: (LayoutInflater, ViewGroup) -> ViewBinding = { inflater, parent ->
        val view = inflater.inflate(R.layout.item_tax_details_row, parent, false)
        TaxDetailsRowBinding(view, view.findViewById<TextView>(R.id.tv_tax_details_agent)!!, view.findViewById<TextView>(R.id.tv_tax_details_amount)!!)
    }
}

/** Type 1 matches the sections, type 0 the agents' rows. */
class TaxDetailsItemMatcher(private val type: Int) : (Any?, List<*>, Int) -> Boolean {
    /**
     * Any type other than 1 matches agent rows, and neither type matches other items.
     */
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean =
        if (type == 1) item is TaxDetailsGroupItem else item is TaxDetailsItem
}

object TaxDetailsDelegateParts {
    @JvmField
    val bindSection: (AdapterBindingScope) -> Unit = { scope ->
        val binding = scope.binding as TaxDetailsRowBinding
        scope.bind {
            // The item is read again inside bind, so a rebind with a new item shows that item.
            val section = scope.item as TaxDetailsGroupItem
            binding.title.text = section.title.resolve(scope.context)
            binding.amount.text = formatAmount(section.amount, true)
        }
    }

    @JvmField
    val bindRow: (AdapterBindingScope) -> Unit = { scope ->
        val binding = scope.binding as TaxDetailsRowBinding
        scope.bind {
            val row = scope.item as TaxDetailsItem
            binding.title.text = row.agentName
            binding.amount.text = formatAmount(row.amount, true)
        }
    }

    /**
     * The parent view is the only input.
     */
    @JvmField
    val sectionInflater: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflaterFactory.INSTANCE.invoke(parent) as LayoutInflater }

    /**
     * The same lambda instance as sectionInflater, so both row kinds inflate through the same
     * factory.
     */
    @JvmField
    val rowInflater: (ViewGroup) -> LayoutInflater = sectionInflater
}
