package decoration

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] (at its own height) along the bottom of each row whose item, as [itemAt] gives
 * it for the row's position, passes [matches].
 */
class DividerDecoration(
    private val divider: Drawable,
    private val itemAt: (Int) -> Any?,
    private val matches: (Any?) -> Boolean,
) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val height = divider.intrinsicHeight.coerceAtLeast(1)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !matches(itemAt(position))) continue
            val bottom = child.bottom + child.translationY.toInt()
            divider.setBounds(parent.paddingLeft, bottom - height, parent.width - parent.paddingRight, bottom)
            divider.draw(canvas)
        }
    }
}
