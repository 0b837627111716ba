package divider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.c1_2

/**
 * A line of [height] pixels in [color] under each row of a list, drawn inside the row's bottom
 * edge and shortened by [insets] at its sides; [skip] (given the row's position and the item
 * count) leaves a row without one, and null gives every row its line.
 */
fun dividerDecoration(color: Int, height: Int, insets: c1_2, skip: ((Int, Int) -> Boolean)?): RecyclerView.ItemDecoration =
    object : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply {
            isAntiAlias = true
            this.color = color
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val count = parent.adapter?.itemCount ?: 0
            for (i in 0 until parent.childCount) {
                val child: View = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION || skip?.invoke(position, count) == true) continue
                val bottom = child.bottom + child.translationY.toInt() - insets.bottom
                canvas.drawRect(
                    Rect(parent.paddingLeft + insets.left, bottom - height, parent.width - parent.paddingRight - insets.right, bottom),
                    paint,
                )
            }
        }
    }
