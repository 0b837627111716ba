package ui

import android.os.SystemClock
import android.view.View
import click.setSafeOnClickListener

/** Runs [action] on a click of the view, once for a double tap (setSafeOnClickListener). */
fun View.setSingleClickListener(action: () -> Unit) = setSafeOnClickListener(action)

/** Clicks on the view within this long of the last one handled are dropped. */
private const val SINGLE_CLICK_INTERVAL_MS = 500L

/** Runs [onClick] for a click, but not again for the quick second click of a double tap. */
fun View.setOnSingleClickListener(onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SINGLE_CLICK_INTERVAL_MS) {
            lastClick = now
            onClick(view)
        }
    }
}
