package ru.selvotec.feature_stories_impl.presentation.story

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import l3.g_2

class FixedViewPager(context: Context, attrs: AttributeSet?) : g_2(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Базовая реализация может выбросить IllegalArgumentException при обработке касаний;
        // в этом случае событие не перехватывается.
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // Returning false lets the event continue to the child views instead of the exception
            // ending the gesture.
            false
        }
    }
}
