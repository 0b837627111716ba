/*
 * Never intercepts touches during a fake drag, and treats an IllegalArgumentException from the
 * default interception as not intercepting.
 */
package ru.selvotec.coreviews.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class FixedViewPager(
    context: Context, attrs: AttributeSet?
) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            if (!isFakeDragging) super.onInterceptTouchEvent(ev) else false
        } catch (e: IllegalArgumentException) {
            false
        }
    }

}
