package taxitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ui.delegates2.AdapterBindingScope
import app.ui.taxes.LayoutInflaterFactory
import formatting.formatAmount
import ru.selvotec.R
import ru.selvotec.feature_taxes.domain.model.TaxModel

/** Views of R.layout.item_tax: a month's title and its tax. */
class ItemTaxBinding(private val root: View, val period: TextView, val amount: TextView) : ViewBinding {
    override fun getRoot(): View = root
}

/** The taxes list's row: a month (the tax's period) and the tax withheld for it. */
object TaxItemBindings {
    @JvmField
    val item: (LayoutInflater, ViewGroup) -> ViewBinding = { inflater, parent ->
        val view = inflater.inflate(R.layout.item_tax, parent, false)
        ItemTaxBinding(view, view.findViewById<TextView>(R.id.tv_tax_period)!!, view.findViewById<TextView>(R.id.tv_tax_amount)!!)
    }
}

/** The row shows the list's taxes ([arity] is the matcher's, item, list and position). */
class TaxItemMatcher(@Suppress("UNUSED_PARAMETER") arity: Int) : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean = item is TaxModel
}

/** Shows the row's tax and hands a tap on it, with its tax, to [onClick]. */
class TaxItemBinder(private val onClick: (TaxModel) -> Unit) : (AdapterBindingScope) -> Unit {
    override fun invoke(scope: AdapterBindingScope) {
        val binding = scope.binding as ItemTaxBinding
        binding.root.setOnClickListener { onClick(scope.item as TaxModel) }
        scope.bind {
            val tax = scope.item as TaxModel
            binding.period.text = tax.period.title
            binding.amount.text = formatAmount(tax.preAmount, true)
        }
    }
}

object TaxItemParts {
    /** The rows' inflater, the parent's own. */
    @JvmField
    val inflater: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflaterFactory.INSTANCE.invoke(parent) as LayoutInflater }
}
