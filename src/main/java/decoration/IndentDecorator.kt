package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Indents a form's rows by their view types (read through [viewTypeOf] for a position): every row
 * is inset at the sides, and a row whose type differs from the row above it starts a new group, so
 * it gets the wider gap on top.
 */
class IndentDecorator(private val viewTypeOf: (Int) -> Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val density = view.resources.displayMetrics.density
        val side = (SIDE_DP * density).toInt()
        val newGroup = position > 0 && viewTypeOf(position - 1) != viewTypeOf(position)
        outRect.set(side, ((if (newGroup) GROUP_DP else ROW_DP) * density).toInt(), side, 0)
    }

    private companion object {
        const val SIDE_DP = 16
        const val ROW_DP = 8
        const val GROUP_DP = 16
    }
}
