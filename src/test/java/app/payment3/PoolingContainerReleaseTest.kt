/*
 * Checks that releasing a parent view through CoroutineFlowUtils reaches the listeners held on a
 * child under the pooling-container tag, calling them newest first.
 */
package app.payment3

import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import poolingcontainer.PoolingContainerHolder
import ru.selvotec.R

/** Releasing a view tree from its pooling container. */
@RunWith(RobolectricTestRunner::class)
class PoolingContainerReleaseTest {
    @Test
    fun releasingATreeTellsEachViewsListenersTheLastAddedFirst() {
        val context = RuntimeEnvironment.getApplication()
        val child = View(context)
        val parent = FrameLayout(context).apply { addView(child) }
        val released = mutableListOf<String>()
        // The holder sits on the child rather than the parent, so the release has to walk into the
        // view tree to reach it.
        child.setTag(R.id.pooling_container_listener_holder_tag, PoolingContainerHolder().apply {
            listeners.add { released += "first" }
            listeners.add { released += "second" }
        })

        CoroutineFlowUtils.releasePoolingContainer(parent)

        // The order is the reverse of adding: "second" was added last and runs first.
        assertEquals(listOf("second", "first"), released)
    }
}
