package delegates

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.selvotec.R
import ru.selvotec.core_utils.StringResourceKt
import ru.selvotec.feature_documents_api.domain.model.DocumentInfoRowItem
import signitems.CompanySignatureItem
import ui.items.TitleItem

/** The act details' heading: the act's name. */
fun actDetailsHeaderDelegate() =
    adapterDelegate<TitleItem, Any>(R.layout.item_act_details_header) {
        bind { (itemView as TextView).text = StringResourceKt.resolve(context, item.text) }
    }

/** A row of the act details: its title over its value. */
fun actDetailsRowDelegate() =
    adapterDelegate<DocumentInfoRowItem, Any>(R.layout.item_act_details_row) {
        val title = findViewById<TextView>(R.id.tv_act_details_row_title)
        val subtitle = findViewById<TextView>(R.id.tv_act_details_row_subtitle)
        bind {
            title.text = StringResourceKt.resolve(context, item.title)
            subtitle.text = item.subtitle
        }
    }

/** The row telling that the act waits for the company's signature, dimmed while it is disabled. */
fun companySignatureDelegate() =
    adapterDelegate<CompanySignatureItem, Any>(R.layout.item_act_details_header) {
        bind {
            (itemView as TextView).setText(R.string.act_details_company_signature)
            itemView.isEnabled = item.enabled
        }
    }
