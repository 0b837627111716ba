/*
 * Waits 100 ms, then attaches layout to the fragment's e0 if e0 is set.
 */
package app.recurrent

import android.widget.LinearLayout
import kotlinx.coroutines.delay
import ru.tinkoff.acquiring.sdk.redesign.recurrent.ui.RecurrentPaymentFragment

internal suspend fun delayedLayoutUpdate(
    fragment: RecurrentPaymentFragment,
    layout: LinearLayout,
): Unit {
    delay(100L)
    // e0 is read after the delay, so a value set during the wait is the one used.
    fragment.e0?.attach(layout)
}
