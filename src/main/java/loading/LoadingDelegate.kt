/*
 * Shows a centred progress circle as a list row for the LoadingItem marker. The row is recognised
 * by identity with that single object and built in code, with no layout file. Binding does nothing
 * because the row shows no item data.
 */
package loading

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/** The last row of a list while its next page loads. */
object LoadingItem

/** The row of [LoadingItem]: a progress circle. */
fun loadingDelegate(): AdapterDelegate<List<Any>> = object : AdapterDelegate<List<Any>>() {
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] === LoadingItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val frame = FrameLayout(parent.context)
        // RecyclerView's own layout params make the row span the list's width and wrap the
        // circle's height.
        frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        frame.addView(ProgressBar(parent.context), FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return object : RecyclerView.ViewHolder(frame) {}
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) = Unit
}
