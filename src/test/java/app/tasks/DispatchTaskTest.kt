/*
 * Runs DispatchTask in four cases, each built from a target, an int and an argument, and checks
 * what the target receives when run() is called. A Computation's value or thrown exception has to
 * reach a CompletionSource. A DeferredValue has to accept a ValueProvider only once. A
 * TaskQueueExecutor has to throw rather than drop work, and a TableChangeClient has to pass
 * changed table names on to the matching observers.
 */
package app.tasks

import app.async.Computation
import app.completion.CompletionSource
import app.components.DeferredValue
import app.database.ObserverEntry
import app.database.ObserverRegistry
import app.database.TableChangeClient
import app.database.TableObserver
import app.inject.ValueProvider
import app.work.TaskQueueExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.Executor

class DispatchTaskTest {

    @Test
    fun aFailedComputationReachesTheListenerInsteadOfEscaping() {
        // Results and exceptions are appended in call order, so index 0 holds the first run's
        // value and index 1 holds the second run's value.
        val received = mutableListOf<Any?>()
        val listener = object : CompletionSource {
            override fun setResult(result: Any?) { received.add(result) }
            override fun setException(exception: Exception) { received.add(exception) }
        }
        DispatchTask(Computation { "done" }, 21, listener).run()
        // The exception must arrive through setException instead of propagating out of run(); if
        // it escaped, the test would stop here before either assertion ran.
        DispatchTask(Computation { throw IllegalStateException("no image") }, 21, listener).run()
        assertEquals("done", received[0])
        assertTrue(received[1] is IllegalStateException)
    }

    @Test
    fun aDeferredValueIsProvidedOnceAndItsHandlerGetsTheProvider() {
        var handed: ValueProvider? = null
        val deferred = DeferredValue { handed = it }
        val provider = ValueProvider { 42 }
        DispatchTask(deferred, 14, provider).run()
        assertEquals(provider, handed)
        assertEquals(42, deferred.get())
        // A second provider for the same deferred value must throw IllegalStateException, so the
        // 42 from the first provider stays.
        assertThrows(IllegalStateException::class.java) { DispatchTask(deferred, 14, ValueProvider { 0 }).run() }
    }

    @Test
    fun aFullTaskQueueRejectsTheRunnableInsteadOfDroppingIt() {
        val held = mutableListOf<Runnable>()
        // The wrapped Executor only collects runnables in held and never runs them, so nothing
        // leaves the queue; with 1 passed in, two calls are accepted and the third throws.
        val executor = TaskQueueExecutor(Executor { held.add(it) }, 1)
        executor.execute {}
        executor.execute {}
        assertThrows(IllegalStateException::class.java) { executor.execute {} }
    }

    @Test
    fun aTableChangeFromAnotherInstanceReachesTheObserversOfThoseTables() {
        val seen = mutableListOf<Set<String>>()
        val observer = object : TableObserver(arrayOf("statements")) {
            override fun onInvalidated(tables: Set<String>) { seen.add(tables) }
        }
        val registry = ObserverRegistry().apply { observers[observer] = ObserverEntry(observer, intArrayOf(0)) }
        DispatchTask(TableChangeClient(registry), 9, arrayOf("statements", "documents")).run()
        // Only the observed table is delivered; "documents", which no registered observer lists,
        // is left out of the set.
        assertEquals(listOf(setOf("statements")), seen)
    }
}
