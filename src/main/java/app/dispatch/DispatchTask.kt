/*
 * Runs one of several deferred callbacks chosen by an integer kind, so a single Runnable type can
 * be posted for each case. Kinds 0 and 1 deliver an ActivityResultRegistry result under request
 * code arg: either a synchronous result's value or a cancelled intent-sender request carrying the
 * SendIntentException. Kinds 2 and 3 forward camera capture-abort and device-error events, and
 * kinds 4 and 5 pass arg and extra to method C. Any other kind acts as a timeout timer that sleeps
 * arg milliseconds and then runs extra.
 */
package app.dispatch

import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import com.emvco3ds.sdk.spec.Logger

/**
 * Posted callback; [kind] selects which work is run with [payload], [arg] and [extra].
 */
class DispatchTask : Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 5 falls through to the timer branch.
     */
    @JvmField
    val kind: Int

    /**
     * Cast in run to the type its kind expects, so pairing a kind with the wrong payload throws
     * ClassCastException when the task runs.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val arg: Int

    /**
     * For the timer branch this is the Runnable fired on expiry and may be null.
     */
    @JvmField
    val extra: Any?

    constructor(payload: Any?, arg: Int, extra: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.arg = arg
        this.extra = extra
    }

    /**
     * Takes an AutoCloseable for extra, which matches the camera session and device that kinds 2
     * and 3 expect.
     */
    constructor(payload: Any?, extra: AutoCloseable?, arg: Int, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.extra = extra
        this.arg = arg
    }

    override fun run() {
        when (kind) {
            0 -> {
                val registry = payload as ActivityResultRegistry
                val result = extra as ActivityResultContract.SynchronousResult<*>
                registry.dispatchResult(arg, result.value)
            }
            1 -> {
                val registry = payload as ActivityResultRegistry
                val exception = extra as IntentSender.SendIntentException
                // Result code 0 is Activity.RESULT_CANCELED, and the exception rides in the intent
                // extra so the receiving contract can report it.
                registry.dispatchResult(
                    arg, 0,
                    Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                )
            }
            2 -> {
                val session = extra as CameraCaptureSession
                (payload as t.k_2).a.onCaptureSequenceAborted(session, arg)
            }
            3 -> {
                val device = extra as CameraDevice
                (payload as t.t_2).a.onError(device, arg)
            }
            4 -> (payload as u2.a_2).b.C(arg, extra)
            5 -> (payload as u2.c_2).C(arg, extra)
            else -> {
                val transactionId = payload as String?
                val runnable = extra as Runnable?
                try {
                    val level = Logger.Level.INFO
                    com.bumptech.glide.c_2.d(level, "Timer started. sdkTransactionID: " + transactionId, "TimeoutTimer", "constructor", 22, null)
                    // Blocks the running thread, so this branch must not be posted to a thread
                    // that has to stay responsive.
                    Thread.sleep(arg.toLong())
                    // With a null runnable the timer still waits out the full delay but only logs
                    // its start.
                    if (runnable != null) {
                        com.bumptech.glide.c_2.d(level, "Timer timed out. sdkTransactionID: " + transactionId, "TimeoutTimer", "constructor", 25, null)
                        runnable.run()
                    }
                } catch (e: InterruptedException) {
                    // Interruption cancels the timer: the expiry callback is skipped and only this
                    // message is logged.
                    com.bumptech.glide.c_2.d(Logger.Level.INFO, "Timer interrupted. sdkTransactionID: " + transactionId, "TimeoutTimer", "constructor", 29, null)
                }
            }
        }
    }
}
