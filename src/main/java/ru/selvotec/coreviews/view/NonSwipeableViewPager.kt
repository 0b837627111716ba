/*
 * A ViewPager that changes pages only from code, because swipes and key navigation are all
 * refused.
 */
package ru.selvotec.coreviews.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

@Suppress("unused")
class NonSwipeableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * Returning false leaves touches with the child views instead of the pager.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Touches that reach the pager itself do not move the pages either.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Arrow and tab keys do not change the page either.
     */
    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return false
    }

}
