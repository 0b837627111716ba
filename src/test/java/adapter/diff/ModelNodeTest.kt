/*
 * Tests the change-detecting model watcher and the node that routes a state to the watcher
 * registered for the state's class. The first test traces which watched values reach their blocks
 * across updates, a render and a reset. The second checks that moving between child classes
 * restarts the child that was skipped.
 */
package adapter.diff

import org.junit.Assert.assertEquals
import org.junit.Test
import watcher.ModelWatcherBuilder

class ModelNodeTest {

    private data class Screen(val title: String, val count: Int)
    private sealed class Content
    private data class Loaded(val items: List<String>) : Content()
    private data class Failed(val message: String) : Content()

    @Test
    fun eachWatchedValueIsHandedOnFirstAndThenOnlyWhenItChanges() {
        val seen = ArrayList<String>()
        val builder = ModelWatcherBuilder<Screen>()
        builder.watch(Screen::title) { seen.add("title $it") }
        builder.watch(Screen::count) { seen.add("count $it") }
        val watcher = builder.build()

        watcher.update(Screen("Home", 1))
        watcher.update(Screen("Home", 2))
        watcher.update(Screen("Home", 2))
        watcher.render(Screen("More", 2))
        assertEquals(listOf("title Home", "count 1", "count 2", "title More"), seen)

        // After a reset the next state is handed on whole again.
        watcher.reset()
        /**
         * Only the entries after the first four are checked, which leaves out the ones recorded
         * before the reset.
         */
        watcher.update(Screen("More", 2))
        assertEquals(listOf("title More", "count 2"), seen.drop(4))
    }

    @Test
    fun onlyTheChildOfTheStatesClassRunsAndASkippedChildStartsAfresh() {
        val seen = ArrayList<String>()
        val loaded = ModelWatcherBuilder<Loaded>().apply { watch(Loaded::items) { seen.add("items $it") } }.build()
        val failed = ModelWatcherBuilder<Failed>().apply { watch(Failed::message) { seen.add("error $it") } }.build()
        // The node gets an empty list and a map from each state's Java class to the watcher built
        // for that class.
        val root = ModelNode(ArrayList<Any>(), hashMapOf<Any, Any>(Loaded::class.java to loaded, Failed::class.java to failed))

        root.setModel(Loaded(listOf("a")))
        root.setModel(Failed("offline"))
        // Handed on again although it equals the first Loaded state, because Failed came in
        // between; the next equal state then hands on nothing.
        root.setModel(Loaded(listOf("a")))
        root.setModel(Loaded(listOf("a")))
        assertEquals(listOf("items [a]", "error offline", "items [a]"), seen)
    }
}
