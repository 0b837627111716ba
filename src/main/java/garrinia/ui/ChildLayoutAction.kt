/*
 * Places children of an AcqTextInputLayout left to right in one row. Callers invoke it once per
 * child, in order, and share a running x offset through a Ref.IntRef, so that offset must start at
 * the row's left edge. Gone children take no space.
 */
package garrinia.ui

import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Ref
import ru.tinkoff.acquiring.sdk.smartfield.AcqTextInputLayout

class ChildLayoutAction(
    private val maxHeight: Int,
    private val offset: Ref.IntRef,
    private val layout: AcqTextInputLayout,
    private val bottom: Int,
) : (View) -> Unit {

    override fun invoke(child: View) {
        if (child.visibility != View.GONE) {
            val lp = child.layoutParams as AcqTextInputLayout.LayoutParams
            val childWidth = child.run {
                measuredWidth + (layoutParams as ViewGroup.MarginLayoutParams).run { leftMargin + rightMargin }
            }
            val childHeight = child.run {
                measuredHeight + (layoutParams as ViewGroup.MarginLayoutParams).run { topMargin + bottomMargin }
            }
            // Vertical centering offset within maxHeight
            val childTop: Int
            // Example: maxHeight 40 and childHeight 30 give childTop 5. A child as tall as
            // maxHeight or taller gets 0.
            childTop = if (childHeight < maxHeight) {
                (maxHeight - childHeight) / 2
            } else {
                0
            }
            child.layout(
                offset.element + lp.leftMargin,
                layout.paddingTop + childTop + lp.topMargin,
                offset.element + childWidth - lp.rightMargin,
                bottom - childTop - lp.bottomMargin
            )
            // The width includes both horizontal margins, so the next child starts after this
            // child's right margin.
            offset.element += childWidth
        }
    }
}
