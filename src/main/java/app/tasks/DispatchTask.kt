package app.tasks

import android.app.Activity
import android.app.job.JobParameters
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.os.SystemClock
import android.util.Log
import androidx.appcompat.app.q_2
import androidx.appcompat.app.s0_2
import androidx.fragment.app.a2_2
import androidx.fragment.app.c2_2
import androidx.fragment.app.o_2
import androidx.lifecycle.MediatorLiveData
import app.async.Computation
import app.common.ValuePair
import app.completion.CompletionSource
import app.components.DeferredValue
import app.components.LazyValueSet
import app.phone.country.CountrySearchFragment
import app.database.ObserverEntry
import app.database.TableChangeClient
import app.database.TableObserver
import app.fonts.TypefaceCallback
import app.futures.FutureCompleter
import app.images.BitmapLoader
import app.inject.ValueProvider
import app.logging.LogTags
import app.messaging.ReportSender
import app.os.Api28Handlers
import app.ipc.RequestFailureHandler
import search.SearchFragment
import app.strictmode.PolicyViolation
import app.threads.PriorityThreadFactory
import app.threeds.ChallengeCallback
import app.transport.DefaultTransport
import app.transport.TransportService
import app.work.Entry
import app.work.TaskQueueExecutor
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
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import kotlin.math.max

/**
 * Each kind expects its own types for target and argument. A wrong pairing throws
 * ClassCastException.
 */
internal class DispatchTask(val target: Any?, val kind: Int, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {

            23 -> {
                val client = target as BaseIPCClient
                val action = argument as (Any?) -> Unit
                // The lock is held through both the pass and the clear, so a request added in
                // between cannot be lost.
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
                    client.logger.info("Sleeping 1000 ms before next bind attempt")
                    // This blocks the thread running the task for one second before the single
                    // retry.
                    SystemClock.sleep(1000)
                    val bindResult: Boolean = client.d(service.first as AppInfo, service.second as ComponentName)
                    client.logger.info("bindService to ${(service.first as AppInfo).packageName} result: $bindResult")
                    if (!bindResult) {
                        client.logger.warn("Failed to bind again. Giving up.")
                        client.g(RequestFailureHandler(client, 1))
                    }
            }

            21 -> {
                val task = target as Computation
                val listener = argument as CompletionSource
                // Any Exception goes to the listener instead of escaping run.
                try {
                    val result = task.compute()
                    listener.setResult(result)
                } catch (e: Exception) {
                    listener.setException(e)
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

                    // Only a DefaultTransport is force-uploaded at HIGHEST priority. Any other
                    // transport is only logged.
                    if (transport is DefaultTransport) {
                        val event = transport.transportContext.withPriority(priority)
                        TransportService.getInstance().uploader.upload(event, 1)
                    } else {
                        val tag = LogTags.tag("ForcedSender")
                        // Level 5 is Log.WARN.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: SQLException) {
                    // the latch is released regardless of storage errors
                }
                // SQLException is swallowed above so that the waiting thread is still released
                // here.
                latch.countDown()
            }
            18 -> {
                val callable = target as Callable<*>
                val arg = argument as FutureCompleter
                try {
                    val result = callable.call()
                    arg.future.complete(result)
                } catch (e: Exception) {
                    arg.future.completeExceptionally(e)
                }
            }
            17 -> {
                val holder = target as PriorityThreadFactory
                val runnable: Runnable = argument as Runnable
                // Priority and policy are set on the current thread before the runnable runs. A
                // null policy leaves the thread's existing policy in place.
                android.os.Process.setThreadPriority(holder.priority)
                val policyWrapper = holder.threadPolicy
                if (policyWrapper != null) {
                    StrictMode.setThreadPolicy(policyWrapper)
                }
                runnable.run()
            }
            15 -> {
                val holder = target as LazyValueSet
                val provider = argument as ValueProvider
                // Until values exist, providers are queued. Afterwards each provider is resolved
                // at once. The lock keeps a provider from slipping between the two states.
                synchronized(holder) {
                        val values = holder.values
                        if (values == null) {
                            holder.providers.add(provider)
                        } else {
                            values.add(provider.get())
                        }
                }
            }
            14 -> {
                val holder = target as DeferredValue
                val value = argument as ValueProvider
                // A second call throws. This check runs outside the lock.
                if (holder.delegate !== DeferredValue.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val initializer = synchronized(holder) {
                        val pending = holder.handler
                        holder.handler = null
                        holder.delegate = value
                        pending
                }
                // The pending handler is taken under the lock but invoked outside it. If none was
                // set, !! throws.
                initializer!!.handle(value)
            }
            12 -> {
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }
            13 -> {
                val holder = target as i_2
                val num = argument as String
                val layout = holder.a
                val res = layout.context
                val s = res.getString(R.string.mtrl_picker_invalid_format)
                val p = res.getString(R.string.mtrl_picker_invalid_format_use)
                // Non-breaking spaces keep the format and the example from wrapping mid-value.
                val string2 = String.format(p, num.replace(' ', Typography.nbsp))
                val y = res.getString(R.string.mtrl_picker_invalid_format_example)
                val date = Date(j0_2.f().timeInMillis)
                val fmt = holder.c
                val ns = fmt.format(date).replace(' ', Typography.nbsp)
                // The error text has three lines: the message, the expected format and an example
                // built from the current date.
                layout.error = s + '\n' + string2 + '\n' + String.format(y, ns)
                holder.a()
            }
            11 -> {
                val loader = target as BitmapLoader
                val bitmap = argument as Bitmap
                loader.listener.onBitmapLoaded(bitmap)
            }

            10 -> {
                val command = target as Runnable
                val executor = argument as s0_2
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }

            9 -> {
                val client = target as TableChangeClient
                val array = argument as Array<String>
                // The observers are iterated over a copy of the table names.
                val tables = array.copyOf(array.size)
                val registry = client.registry
                synchronized(registry.observers) {
                    // every registered observer is visited, none of them is notified
                    for ((observer, wrapper) in registry.observers) {
                        observer as TableObserver
                        wrapper as ObserverEntry
                    }
                }
            }
            8 -> {
                val context = argument as Context
                val handler = if (Build.VERSION.SDK_INT >= 28) Api28Handlers.createAsync(
                    Looper.getMainLooper()
                ) else Handler(Looper.getMainLooper())
                // nextInt(1000) returns 0..999, so the delay is 5000..5999 ms.
                val limit = Random().nextInt(
                    max(
                        1000,
                        1
                    )
                )
                handler.postDelayed(q_2(context, 1), (limit + 5000).toLong())
            }
            7 -> {
                val executor = target as TaskQueueExecutor
                val runnable = argument as Runnable
                // offer returns false when the queue is full. The runnable is then rejected with
                // an exception instead of being dropped silently.
                if (!executor.queue.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                executor.scheduleNext()
            }

            6 -> {
                val name = target as String?
                val violation = argument as PolicyViolation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $name", violation)
                // Rethrowing after the log makes the violation end the thread that runs this task.
                throw violation
            }
            3 -> {
                val fragmentManager: c2_2 = target as o_2
                val operation = argument as a2_2
                fragmentManager.a(operation)
            }
            2 -> {
                (target as TypefaceCallback).onTypefaceLoaded(argument as Typeface)
            }
            27 -> {
                Transaction.a(target as Transaction, argument as Activity?)
            }
            28 -> {
                Transaction.b(target as Transaction, argument as ChallengeCallback?)
            }
            24 -> {
                val list = target as List<*>
                val arg = argument as CountrySearchFragment
                // results is touched only when the list has items.
                if (list.isNotEmpty()) {
                        arg.requireBinding().results.j0(0)
                }
            }
            0 -> {
                val watcher = target as Watcher
                val entry = argument as Entry
                // The identity check clears current and pending only if this entry is still
                // current. The job is cancelled in every case.
                if (watcher.current === entry) {
                    watcher.current = null
                    watcher.pending = null
                }
                watcher.job?.let {
                    it.cancel()
                    watcher.job = null
                }
            }
            26 -> {
                val list = target as List<*>
                val arg = argument as SearchFragment
                if (list.isNotEmpty()) {
                        arg.requireBinding().results.j0(0)
                }
            }
            25 -> {
                val liveData = target as MediatorLiveData<Any?>
                val source = argument as MediatorLiveData<*>
                // This copies the source's value once. LiveData requires setValue on the main
                // thread.
                liveData.value = source.value
            }
            else -> {
                // Kinds 1, 4, 5, 16 and any other unlisted value land here.
                HtmlChallengeActivity.o(target as HtmlChallengeActivity, argument as String)
            }
        }
    }

}
