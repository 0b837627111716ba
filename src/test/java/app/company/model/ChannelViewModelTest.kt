package app.company.model

import android.os.Looper
import errors.ConnectionFailed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChannelViewModelTest {

    @Test
    fun anEventSentFromTheViewModelReachesTheScreenCollectingItsChannel() {
        val viewModel = object : ChannelViewModel() {}
        val screen = CoroutineScope(Dispatchers.Main.immediate)
        val shown = mutableListOf<Any?>()
        screen.launch { viewModel.channel.collect { shown += it } }

        viewModel.sendEvent(ConnectionFailed.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Any?>(ConnectionFailed.INSTANCE), shown)
        screen.cancel()
    }
}
