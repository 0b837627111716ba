package termsadapter

import android.widget.TextView
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.selvotec.R
import terms.TermsModel

/** The terms lists' row of one term: its title and, once signed, its signing date; a tap goes to [onClick]. */
fun termsDelegate(onClick: (TermsModel) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegate<TermsModel, Any>(R.layout.item_terms) {
        val title = findViewById<TextView>(R.id.tvTermsTitle)
        val date = findViewById<TextView>(R.id.tvTermsDate)
        itemView.setOnClickListener { onClick(item) }
        bind {
            title.text = item.title
            date.text = item.date
            date.isVisible = item.date != null
        }
    }
