// Short-named helpers of the screens, as the code calls them: sizes in display pixels.
package h5

import app.payment3.CoroutineFlowUtils

object Lazies {
    /** [dp] density-independent pixels in pixels of the screen. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = CoroutineFlowUtils.dpToPx(dp)
}
