/*
 * Stand-in for the device's biometric sensor and its system prompt, which this build does not
 * have: it answers "not available" unless a test sets it, and a prompt answers what a test set.
 */
package app.biometric

import android.os.Handler
import android.os.Looper

object BiometricDevice {
    /** Whether the device can sign in with biometrics: no, unless a test says so. */
    @JvmStatic
    var available: Boolean = false

    /** What the next prompt answers: true for a recognised user, false for a refused one. */
    @JvmStatic
    var nextAnswer: Boolean = false

    /**
     * Shows the prompt with [title] and [subtitle]; [onResult] gets its answer on the main thread,
     * once the prompt is done. A device without biometrics refuses.
     */
    @JvmStatic
    fun authenticate(title: CharSequence, subtitle: CharSequence, onResult: (Boolean) -> Unit) {
        val answer = available && nextAnswer
        Handler(Looper.getMainLooper()).post { onResult(answer) }
    }
}
