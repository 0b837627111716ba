/*
 * Turns the "more" menu's items into plain view holders for ItemAdapter, using each item's layout
 * id as its view type. create only inflates the layout. bind finds the views by id on every call
 * and fills them from the item, so the holder caches no view references. Dividers are shown just
 * as inflated and have nothing bound.
 */
package ru.selvotec.feature_more_impl.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import moreitems.MoreDivider
import moreitems.MoreMenuItem
import pc.ItemAdapter
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.StringResourceKt
import ui.items.TitleItem

/**
 * The "more" menu's item views: its title, its rows (icon, title, subtitle, badge) and the
 * divider before the support rows. A click on a row goes to [onClick].
 */
class MoreItemsGenerator(private val onClick: (Any) -> Unit) : ItemAdapter.Generator {

    /**
     * Holds only the row view; bind looks up the row's children each time.
     */
    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * An item of any other class gets 0.
     */
    override fun viewTypeOf(item: Any): Int = when (item) {
        is TitleItem -> R.layout.item_title
        is MoreMenuItem -> R.layout.item_more_menu
        is MoreDivider -> R.layout.item_divider
        else -> 0
    }

    /**
     * viewType is the layout id from viewTypeOf, so it is inflated directly.
     */
    override fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun bind(holder: RecyclerView.ViewHolder, item: Any) {
        val view = holder.itemView
        when (item) {
            is TitleItem -> (view as TextView).text = StringResourceKt.resolve(view.context, item.text)
            is MoreMenuItem -> {
                // requireViewById throws if the row lacks the id, so every menu row layout must
                // have the title, subtitle, icon and badge views.
                view.requireViewById<TextView>(R.id.more_menu_title).text = StringResourceKt.resolve(view.context, item.title)
                with(view.requireViewById<TextView>(R.id.more_menu_subtitle)) {
                    // The subtitle is hidden both when it is null and when it equals
                    // StringResource.Empty.
                    isVisible = item.subtitle != null && item.subtitle != StringResource.Empty
                    text = item.subtitle?.let { StringResourceKt.resolve(view.context, it) }
                }
                with(view.requireViewById<ImageView>(R.id.more_menu_icon)) {
                    // A null icon leaves the old image in place, but the next line hides the view.
                    item.icon?.let { setImageResource(it) }
                    isVisible = item.icon != null
                }
                // The badge is visible only while the item's showBadge is true, and it is reset on
                // every bind.
                view.requireViewById<View>(R.id.more_menu_badge).isVisible = item.showBadge
                // A new listener is set on each bind and replaces the previous one, so a recycled
                // row reports the item it now shows.
                view.setOnClickListener { onClick(item) }
            }
        }
    }
}
