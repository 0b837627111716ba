/*
 * Computes per-item spacing for a RecyclerView through ListSpacingDecoration. An item gets half
 * the spacing plus an inset on each side whose neighbour shouldApplySpacing accepts for this
 * item's type. Two neighbouring items that both get it therefore add up to the full spacing.
 * getItemOffsets is final, so subclasses steer it through orientation, reverse, spacing, insets
 * and shouldApplySpacing.
 */
package app.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.utils.DataUtils

abstract class SpacingDecoration(val config: DataUtils?) : RecyclerView.ItemDecoration() {

    final override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as RecyclerView.LayoutManager
        val position = (view.layoutParams as RecyclerView.LayoutParams).a.c()
        // Items without an adapter position keep the zero offsets that RecyclerView passes in.
        if (position == RecyclerView.NO_POSITION) return

        parent.adapter!!.getItemViewType(position)

        if (config != null) {
            // When a config is present, the item at position 0 gets no offset at all.
            if (position == 0) return // Если ячейка первая ничего не делаем
        }

        // Only ListSpacingDecoration instances get offsets; any other subclass leaves outRect
        // unchanged.
        when (this) {
            is ListSpacingDecoration -> {
                val itemPosition = parent.getChildAdapterPosition(view)

                val itemType = parent.adapter!!.getItemViewType(itemPosition)

                val itemCount = layoutManager.E()

                if (this.orientation == RecyclerView.VERTICAL) { // Если вертикальное направление

                    if (!this.reverse) {
                        // Назначение отступов сверху
                        if (position != 0 && shouldApplySpacing(position - 1, itemType))
                            // Halving uses integer division: a spacing of 15 with insets.b of 4
                            // gives 7 + 4 = 11.
                            outRect.top = (this.spacing / 2) + this.insets.b
                        // Назначение отступов снизу
                        if (position != itemCount - 1 && shouldApplySpacing(position + 1, itemType))
                            outRect.bottom = (this.spacing / 2) + this.insets.d
                    } else {
                        if (position != 0 && shouldApplySpacing(position - 1, itemType))
                            outRect.bottom = (this.spacing / 2) + this.insets.d
                        if (position != itemCount - 1 && shouldApplySpacing(position + 1, itemType))
                            outRect.top = (this.spacing / 2) + this.insets.b
                    }
                } else {

                    if (!this.reverse) {
                        // Назначение отступов сначала
                        if (position != 0 && shouldApplySpacing(position - 1, itemType))
                            outRect.left = (this.spacing / 2) + this.insets.a
                        // Назначение отступов в конце
                        if (position != itemCount - 1 && shouldApplySpacing(position + 1, itemType))
                            outRect.right = (this.spacing / 2) + this.insets.c
                    } else {
                        if (position != 0 && shouldApplySpacing(position - 1, itemType))
                            outRect.right = (this.spacing / 2) + this.insets.c
                        if (position != itemCount - 1 && shouldApplySpacing(position + 1, itemType))
                            outRect.left = (this.spacing / 2) + this.insets.a
                    }
                }
            }
        }
    }
}
