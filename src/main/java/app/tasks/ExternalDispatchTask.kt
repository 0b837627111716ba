/*
 * Runs one small job picked by kind on the target and argument it was built with. Each branch
 * casts both to the types its kind needs and then calls into them. Branches share no state with
 * one another. The one shared object guarded here is the IPC client's running request list, which
 * is locked while it is read and cleared. A kind with no branch of its own falls to the HTML
 * challenge call, so it still needs a HtmlChallengeActivity target and a String argument.
 */
package app.tasks

import android.app.Activity
import android.app.job.JobParameters
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.appcompat.app.q_2
import androidx.fragment.app.a2_2
import androidx.fragment.app.c2_2
import androidx.fragment.app.o_2
import app.common.ValuePair
import app.phone.country.CountrySearchFragment
import app.logging.LogTags
import app.messaging.ReportSender
import app.os.Api28Handlers
import app.ipc.RequestFailureHandler
import app.threeds.ChallengeCallback
import app.transport.DefaultTransport
import app.transport.TransportService
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.d1_2
import com.google.android.material.datepicker.i_2
import com.google.android.material.datepicker.j0_2
import com.vk.push.common.AppInfo
import com.vk.push.core.ipc.BaseIPCClient
import ru.selvotec.R
import ru.lorvimex.tds.sdk.transaction.Transaction
import ru.lorvimex.tds.sdk.ui.activity.HtmlChallengeActivity
import java.util.Date
import java.util.Random
import java.util.concurrent.CountDownLatch
import kotlin.math.max

/**
 * The roles of [DispatchTask] that run outside SDKs' own classes (the 3-D Secure SDK's challenge
 * screens, the VK push SDK's IPC client, Google data transport, the fragment library's special
 * effects, Material's date picker, measurement and profile installer) and the country search
 * screen; nothing in the build creates them.
 *
 * Each kind expects its own types for target and argument. A wrong pairing throws
 * ClassCastException.
 */
internal class ExternalDispatchTask(val target: Any?, val kind: Int, val argument: Any?) : Runnable {
    override fun run() {
        // Kinds are matched exactly, and the order of the branches has no effect.
        when (kind) {
            23 -> {
                val client = target as BaseIPCClient
                val action = argument as (Any?) -> Unit
                // Holding the lock across both the loop and the clear means no request can be
                // added between them and then dropped without being passed to action.
                synchronized(client.runningRequests) {
                        for (request in client.runningRequests) {
                            action(request)
                        }
                        client.runningRequests.clear()
                }
            }
            22 -> {
                val client = target as BaseIPCClient
                val service = argument as ValuePair
                    // The sleep blocks whichever thread runs this task for a full second before
                    // the one retry.
                    client.logger.info("Sleeping 1000 ms before next bind attempt")
                    SystemClock.sleep(1000)
                    // The pair must hold the AppInfo first and the ComponentName second; swapping
                    // them throws ClassCastException.
                    val bindResult: Boolean = client.d(service.first as AppInfo, service.second as ComponentName)
                    client.logger.info("bindService to ${(service.first as AppInfo).packageName} result: $bindResult")
                    // There is a single retry here; if it also fails, the client gets a
                    // RequestFailureHandler built over itself.
                    if (!bindResult) {
                        client.logger.warn("Failed to bind again. Giving up.")
                        client.g(RequestFailureHandler(1, client))
                    }
            }
            20 -> {
                d1_2.a(argument as Intent)
            }
            19 -> {
                val task = target as ReportSender
                val latch = argument as CountDownLatch
                try {
                    val transport = task.transport
                    val priority = Priority.HIGHEST

                    // Only a DefaultTransport is forced to upload, and its context is raised to
                    // HIGHEST priority first; any other transport just logs a warning.
                    if (transport is DefaultTransport) {
                        val event = transport.transportContext.withPriority(priority)
                        TransportService.getInstance().uploader.upload(event, 1)
                    } else {
                        val tag = LogTags.tag("ForcedSender")
                        // The tag is checked at level 5, which is Log.WARN, so the message is
                        // formatted only when warnings for that tag are enabled.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: SQLException) {
                    // the latch is released regardless of storage errors
                }
                // Counting down after the try means a waiting thread is released even when the
                // upload fails with SQLException.
                latch.countDown()
            }
            // false tells the scheduler the job should not be rescheduled.
            12 -> {
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }
            // The error has three lines: the invalid format notice, the usage hint holding the
            // typed text, and an example built from the date that j0_2.f() gives, formatted by the
            // holder's formatter.
            13 -> {
                val holder = target as i_2
                val num = argument as String
                val layout = holder.a
                val res = layout.context
                val s = res.getString(R.string.mtrl_picker_invalid_format)
                val p = res.getString(R.string.mtrl_picker_invalid_format_use)
                // Spaces become non-breaking spaces so a value such as "12 05" stays on one line.
                val string2 = String.format(p, num.replace(' ', Typography.nbsp))
                val y = res.getString(R.string.mtrl_picker_invalid_format_example)
                val date = Date(j0_2.f().timeInMillis)
                val fmt = holder.c
                val ns = fmt.format(date).replace(' ', Typography.nbsp)
                layout.error = s + '\n' + string2 + '\n' + String.format(y, ns)
                holder.a()
            }
            8 -> {
                val context = argument as Context
                // From API 28 on, an async handler on the main looper is used; older versions get
                // a plain Handler.
                val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Api28Handlers.createAsync(
                    Looper.getMainLooper()
                ) else Handler(Looper.getMainLooper())
                // max(1000, 1) is always 1000, so limit falls in 0..999 and the delay in
                // 5000..5999 ms; for example, a limit of 250 gives a delay of 5250 ms.
                val limit = Random().nextInt(
                    max(
                        1000,
                        1
                    )
                )
                handler.postDelayed(q_2(context, 1), (limit + 5000).toLong())
            }
            3 -> {
                val fragmentManager: c2_2 = target as o_2
                val operation = argument as a2_2
                fragmentManager.a(operation)
            }
            27 -> {
                // The activity argument may be null, but the target must be a Transaction.
                Transaction.a(target as Transaction, argument as Activity?)
            }
            28 -> {
                Transaction.b(target as Transaction, argument as ChallengeCallback?)
            }
            24 -> {
                val list = target as List<*>
                val arg = argument as CountrySearchFragment
                // With an empty list, the results view is left as it is.
                if (list.isNotEmpty()) {
                        arg.requireBinding().results.j0(0)
                }
            }
            else -> {
                // Every kind that has no branch above reaches this call.
                HtmlChallengeActivity.o(target as HtmlChallengeActivity, argument as String)
            }
        }
    }

}

