package click

import android.os.SystemClock
import android.view.View

/** Clicks closer together than this are taken as one. */
private const val SAFE_CLICK_INTERVAL_MS = 500L

/**
 * Runs [action] on a click, but not again for a click that follows the last handled one within
 * [SAFE_CLICK_INTERVAL_MS], so a double tap runs it once.
 */
fun View.setSafeOnClickListener(action: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            action()
        }
    }
}
