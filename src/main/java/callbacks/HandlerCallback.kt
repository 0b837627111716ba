package callbacks

import android.os.Handler

/**
 * One class in several roles, picked by the int its callers give it; the roles built here:
 * - 6: on each value, drops the pending run of the action and schedules it again after the
 *   delay, so only the last of values that come close together is relayed.
 */
class HandlerCallback(
    @JvmField val handler: Handler,
    @JvmField val action: Runnable,
    @JvmField val delay: Long,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        handler.removeCallbacks(action)
        handler.postDelayed(action, delay)
    }
}
