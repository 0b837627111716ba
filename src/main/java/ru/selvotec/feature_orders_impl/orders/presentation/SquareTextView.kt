/*
 * Text view kept square: after the normal measure, its height is replaced by its measured width.
 */
package ru.selvotec.feature_orders_impl.orders.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SquareTextView(context: Context, attrs: AttributeSet): AppCompatTextView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, a measured size of 120×40 becomes 120×120; the height spec has no effect on
        // the final size.
        measuredWidth.let { setMeasuredDimension(it, it ) }
    }
}
