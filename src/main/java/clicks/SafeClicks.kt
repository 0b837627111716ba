package clicks

import android.os.SystemClock
import android.view.View

/** Clicks closer together than this to the one before are dropped. */
private const val SAFE_CLICK_INTERVAL_MS = 600L

/** Runs [action] on a click of this view, dropping clicks that follow the last one too closely. */
fun View.setOnSafeClickListener(action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= SAFE_CLICK_INTERVAL_MS) {
            lastClick = now
            action()
        }
    }
}

/** The same as [setOnSafeClickListener]. */
fun View.singleClick(action: () -> Unit) = setOnSafeClickListener(action)

/** The same as [setOnSafeClickListener]. */
fun View.setOnClickAction(action: () -> Unit) = setOnSafeClickListener(action)
