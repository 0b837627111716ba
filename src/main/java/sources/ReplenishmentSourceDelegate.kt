package sources

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import formatting.formatAmount
import items.PromoItem
import ru.selvotec.R
import ru.selvotec.core.presentation.model.IconResource
import ru.selvotec.core_utils.resolve

/**
 * A source of the top-up sheet: its icon, title, description and amount (a row without one shows
 * neither); a tap goes to [onClick] with the row's id (-1 the card, else the balance's).
 */
fun replenishmentSourceDelegate(onClick: (Long) -> Unit) =
    adapterDelegate<PromoItem, Any>(R.layout.item_replenishment_source) {
        val icon = findViewById<ImageView>(R.id.iv_replenishment_source_icon)
        val title = findViewById<TextView>(R.id.tv_replenishment_source_title)
        val subtitle = findViewById<TextView>(R.id.tv_replenishment_source_subtitle)
        val amount = findViewById<TextView>(R.id.tv_replenishment_source_amount)
        itemView.setOnClickListener { onClick(item.id) }
        bind {
            when (val source = item.icon) {
                is IconResource.IntDrawableSource -> icon.setImageResource(source.value)
                // A balance without a picture shows none.
                is IconResource.UrlSource -> if (source.value.isBlank()) icon.setImageDrawable(null) else Glide.with(icon.context).load(source.value).into(icon)
                else -> icon.setImageDrawable(null)
            }
            title.text = item.title.resolve(context)
            subtitle.text = item.subtitle.resolve(context)
            subtitle.isVisible = subtitle.text.isNotEmpty()
            amount.text = item.amount?.let { formatAmount(it, true) }
            amount.isVisible = item.amount != null
        }
    }
