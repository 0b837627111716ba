package delegates

import android.widget.CheckedTextView
import app.identification2.IdentificationCountryItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.selvotec.core_utils.resolve

/**
 * A country row of the citizenship step: its name, checked when it is the user's choice; a tap
 * goes to [onClick] (the step opens the country search).
 */
fun citizenshipCountryAdapterDelegate(onClick: () -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegate<IdentificationCountryItem, Any>(android.R.layout.simple_list_item_single_choice) {
        itemView.setOnClickListener { onClick() }
        bind {
            (itemView as CheckedTextView).apply {
                text = item.title.resolve(context)
                isChecked = item.selected
            }
        }
    }
