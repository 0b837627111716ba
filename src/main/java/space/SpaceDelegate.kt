package space

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/** An empty row that keeps the rows around it apart. */
object SpaceItem

/** The rows of [SpaceItem]: [heightPx] high, in the colour [colorRes] (0: none). */
fun spaceDelegate(heightPx: Int, colorRes: Int): AdapterDelegate<List<Any>> = object : AdapterDelegate<List<Any>>() {
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] === SpaceItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = View(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
        if (colorRes != 0) view.setBackgroundColor(parent.context.getColor(colorRes))
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) = Unit
}
