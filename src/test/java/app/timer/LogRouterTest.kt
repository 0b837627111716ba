/*
 * Plants a recording tree into AppLogger's static tree list and array, logs through mg0.b_2.a and
 * through a tagged AppLogger, and checks the recorded "priority tag message" lines in call order.
 * The tree is removed again in finally so that it does not reach other tests.
 */
package app.timer

import app.logging.AppLogger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogRouterTest {
    /**
     * Each call to f is recorded as priority, tag and message; the throwable is not recorded.
     */
    private class Recording : mg0.a_2() {
        val lines = ArrayList<String>()
        override fun f(priority: Int, tag: String?, message: String, throwable: Throwable?) {
            lines.add("$priority $tag $message")
        }
    }

    @Test
    fun theForestHandsEachLineToEveryPlantedTreeAtItsPriority() {
        val tree = Recording()
        // Planted as the application plants its tree: the list and its snapshot under the list's lock.
        synchronized(AppLogger.trees) {
            // The list and its array snapshot are changed together under the list's lock, so the
            // array always matches the list.
            AppLogger.trees.add(tree)
            AppLogger.treeArray = AppLogger.trees.toTypedArray()
        }
        try {
            val forest = mg0.b_2.a
            forest.a("debug %s", "one")
            forest.b("error")
            forest.d("info")
            AppLogger.tag("net").debug("through Timber")
            // The first line shows "%s" filled with "one"; only the AppLogger.tag call carries a
            // tag, and every other line has a null tag.
            assertEquals(listOf("3 null debug one", "6 null error", "4 null info", "3 net through Timber"), tree.lines)
        } finally {
            // The tree is removed and the snapshot rebuilt even when an assertion fails, because
            // AppLogger's lists are shared by every test.
            synchronized(AppLogger.trees) {
                AppLogger.trees.remove(tree)
                AppLogger.treeArray = AppLogger.trees.toTypedArray()
            }
        }
    }
}
