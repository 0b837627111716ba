package delegates

import app.context3.ItemMatcher
import app.ui.list.PayslipBinderFactory
import calvalin.CalvaLin
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import items.DocumentDescriptionViewHolder

/** The payslip rows (R.layout.item_payslip): each shows its title, and a tap hands the payslip to [onClick]. */
fun payslipAdapterDelegate(onClick: (CalvaLin) -> Unit) =
    adapterDelegateViewBinding<CalvaLin, ItemMatcher, DocumentDescriptionViewHolder>(
        { inflater, parent -> PayslipBinderFactory.INSTANCE.invoke(inflater, parent) as DocumentDescriptionViewHolder }
    ) {
        binding.root.setOnClickListener { onClick(item) }
        bind { binding.textView.text = item.title }
    }
