/*
 * Runs the SetDownloadingReducer constants as reducers inside an orbit RealContainer, checking
 * that the container gives them its context and keeps the state they return. STARTED sets
 * isDownloading, FINISHED clears it, and the attachments list passes through unchanged.
 */
package app.statements

import app.context.SimpleContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.orbitmvi.orbit.RealContainer
import org.orbitmvi.orbit.syntax.simple.reduce

class SetDownloadingReducerTest {
    /**
     * The unchecked cast lets reduce take the constant as a function from SimpleContext to the new
     * state.
     */
    @Suppress("UNCHECKED_CAST")
    private fun SetDownloadingReducer.asReducer() =
        this as (SimpleContext<StatementAttachmentsState>) -> StatementAttachmentsState

    @Test
    fun theContainerHandsTheJavaReducerItsContextAndTakesTheNewState() = runBlocking {
        val attachments = listOf("a.pdf")
        // The container runs on runBlocking's scope. join waits for each orbit to finish before
        // the state is read.
        val container = RealContainer<StatementAttachmentsState, Any>(StatementAttachmentsState(attachments, false), this)

        container.orbit { reduce(SetDownloadingReducer.STARTED.asReducer()) }.join()
        assertEquals(true, container.stateFlow.value.isDownloading)
        assertEquals(attachments, container.stateFlow.value.attachments)

        container.orbit { reduce(SetDownloadingReducer.FINISHED.asReducer()) }.join()
        assertEquals(false, container.stateFlow.value.isDownloading)
    }
}
