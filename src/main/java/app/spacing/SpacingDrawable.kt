package app.spacing

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.c1_2

/**
 * A list divider: a line of [size] pixels drawn with [paint] under each row (orientation 1,
 * vertical) or beside it (else), within [insets]. [enabled] is kept for the callers that set it.
 */
class SpacingDrawable(
    private val paint: Paint,
    private val size: Int,
    private val insets: c1_2,
    private val orientation: Int,
    private val source: Any?,
) : RecyclerView.ItemDecoration() {
    var enabled: Boolean = true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == 1) outRect.set(0, 0, 0, size) else outRect.set(0, 0, size, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == 1) {
                val top = child.bottom + insets.top
                c.drawRect(
                    (parent.paddingLeft + insets.left).toFloat(), top.toFloat(),
                    (parent.width - parent.paddingRight - insets.right).toFloat(), (top + size).toFloat(), paint,
                )
            } else {
                val left = child.right + insets.left
                c.drawRect(
                    left.toFloat(), (child.top + insets.top).toFloat(),
                    (left + size).toFloat(), (child.bottom - insets.bottom).toFloat(), paint,
                )
            }
        }
    }
}
