/*
 * Checks CoroutineFlowUtils' intent helpers on a NavigatorHolder whose navigator is a real Orbit
 * container in the test's own coroutine scope. A reducer sent inside collectFromSource changes
 * only the downloading flag, an emitted value becomes a side effect, and launchIntent runs a later
 * reducer.
 */
package app.payment3

import app.settings.NavigatorHolder
import app.statements.SetDownloadingReducer
import app.statements.StatementAttachmentsState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.orbitmvi.orbit.RealContainer

class CoroutineFlowUtilsIntentTest {

    @Test
    fun anIntentOfANavigatorHolderReducesItsStateAndPostsItsSideEffect() = runBlocking {
        // The container starts with one attachment and downloading off, and runs its intents in
        // the runBlocking scope.
        val container = RealContainer<StatementAttachmentsState, Any>(StatementAttachmentsState(listOf("a.pdf"), false), this)
        val viewModel = object : NavigatorHolder {
            override val navigator = container
        }

        // join waits until the launched intent has finished, so the state is read after its
        // reduction.
        CoroutineFlowUtils.collectFromSource(viewModel, true) {
            CoroutineFlowUtils.sendEvent(this, SetDownloadingReducer.STARTED)
            emitValue("opened")
        }.join()

        assertEquals(true, container.value.isDownloading)
        assertEquals(listOf("a.pdf"), container.value.attachments)
        // The emitted string is the first side effect the container posts.
        assertEquals("opened", container.sideEffectFlow.first())

        // A second intent with the FINISHED reducer turns the flag back off.
        viewModel.launchIntent(false) { reduce(SetDownloadingReducer.FINISHED) }.join()
        assertEquals(false, container.value.isDownloading)
    }
}
