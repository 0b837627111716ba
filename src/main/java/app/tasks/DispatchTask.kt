/*
 * Runs one of many unrelated small jobs on whatever thread executes it, with the integer kind
 * choosing the branch and target and argument cast to the types that branch expects. A caller must
 * pair each kind with matching target and argument types, or the casts throw ClassCastException; a
 * kind with no branch does nothing. Branches complete result holders from computations, run work
 * under a thread priority and StrictMode policy, feed providers and listeners, notify table
 * observers, enqueue onto a task queue, rethrow policy violations and copy LiveData values.
 */
package app.tasks

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.StrictMode
import android.util.Log
import androidx.appcompat.app.s0_2
import androidx.lifecycle.MediatorLiveData
import app.async.Computation
import app.completion.CompletionSource
import app.components.DeferredValue
import app.components.LazyValueSet
import app.database.ObserverEntry
import app.database.TableChangeClient
import app.database.TableObserver
import app.fonts.TypefaceCallback
import app.futures.FutureCompleter
import app.images.BitmapLoader
import app.inject.ValueProvider
import search.SearchFragment
import app.strictmode.PolicyViolation
import app.threads.PriorityThreadFactory
import app.work.Entry
import app.work.TaskQueueExecutor
import java.util.concurrent.Callable

internal class DispatchTask(val target: Any?, val kind: Int, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // Any Exception from compute goes to the listener instead of escaping run; an Error
            // still propagates.
            21 -> {
                val task = target as Computation
                val listener = argument as CompletionSource
                try {
                    val result = task.compute()
                    listener.setResult(result)
                } catch (e: Exception) {
                    listener.setException(e)
                }
            }
            // Mirrors kind 21, but the outcome completes the future held by the FutureCompleter.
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
                // The priority and policy are set on the current thread and never restored, so
                // they outlast the runnable.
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
                synchronized(holder) {
                        val values = holder.values
                        // A null values set means values are not resolved yet, so the provider is
                        // queued; otherwise it is resolved at once under the same lock.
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
                // This check is outside the lock, so only the first provide on a holder gets past
                // it; later calls throw.
                if (holder.delegate !== DeferredValue.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val initializer = synchronized(holder) {
                        val pending = holder.handler
                        holder.handler = null
                        holder.delegate = value
                        pending
                }
                // The pending handler runs outside the lock; if none was set, the !! throws
                // NullPointerException.
                initializer!!.handle(value)
            }
            11 -> {
                val loader = target as BitmapLoader
                val bitmap = argument as Bitmap
                loader.listener.onBitmapLoaded(bitmap)
            }
            10 -> {
                val command = target as Runnable
                val executor = argument as s0_2
                // executor.a() is invoked whether or not command throws, and any exception still
                // propagates.
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }
            9 -> {
                val client = target as TableChangeClient
                val array = argument as Array<String>
                val tables = array.copyOf(array.size)
                val registry = client.registry
                synchronized(registry.observers) {
                    // every registered observer is told of the changed tables that it watches
                    for ((observer, wrapper) in registry.observers) {
                        observer as TableObserver
                        wrapper as ObserverEntry
                        // Matching ignores case and keeps the observer's own spelling: observer
                        // tables ["Users"] with changed ["users", "orders"] gives {"Users"}.
                        val changed = observer.tables.filter { name -> tables.any { it.equals(name, ignoreCase = true) } }.toSet()
                        if (changed.isNotEmpty()) observer.onInvalidated(changed)
                    }
                }
            }
            7 -> {
                val executor = target as TaskQueueExecutor
                val runnable = argument as Runnable
                // offer returns false when the queue refuses the runnable, so scheduleNext runs
                // only after a successful enqueue.
                if (!executor.queue.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                executor.scheduleNext()
            }
            6 -> {
                val name = target as String?
                val violation = argument as PolicyViolation
                // The violation is logged and then rethrown, ending run with that exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $name", violation)
                throw violation
            }
            2 -> {
                (target as TypefaceCallback).onTypefaceLoaded(argument as Typeface)
            }
            0 -> {
                val watcher = target as Watcher
                val entry = argument as Entry
                // Fields are cleared only if this entry is still current, but any job is cancelled
                // either way.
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
                // The scroll to the top happens only when there are results.
                if (list.isNotEmpty()) {
                        arg.binding.rvSearchResults.scrollToPosition(0)
                }
            }
            25 -> {
                val liveData = target as MediatorLiveData<Any?>
                val source = argument as MediatorLiveData<*>
                // LiveData.setValue must be called on the main thread, so this kind has to run
                // there.
                liveData.value = source.value
            }
        }
    }

}

