/*
 * Drops the adapter once the list leaves the window, after the superclass detach, so this view no
 * longer holds it.
 */
package ru.selvotec.coreviews.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class DisposableRecyclerView
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet?
    ) : RecyclerView(context, attrs, 0) {

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (adapter != null) adapter = null
    }

}
