/*
 * RecyclerView that sets its adapter to null when it is detached from the window, so it holds no
 * adapter reference after detachment.
 */
package ru.selvotec.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class DisposableRecyclerView constructor(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (adapter != null) {
            adapter = null
        }
    }

}
