/*
 * Sends requests through asyncRequestSender and simpleRequestSender on a bare BaseIPCClient and,
 * in each sender's final callback, applies RequestFailureHandler of some kind to the request.
 * Inside the async callback, kind 0 is checked to lower client.k's size by one before kind 1 runs.
 * The outer runCatching blocks capture what each sender throws, which must be BindingDiedException
 * for kinds 1 and -1.
 */
package app.ipc

import com.vk.push.common.DefaultLogger
import com.vk.push.core.ipc.BaseIPCClient
import com.vk.push.core.ipc.BindingDiedException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A request whose binding to the push host died: kind 0 drops it from the pending ones, the others fail its caller. */
@RunWith(RobolectricTestRunner::class)
class RequestFailureHandlerTest {
    private val client = object : BaseIPCClient(DefaultLogger("test")) {}

    @Test
    fun aRequestWhoseBindingDiedFailsItsCallerOrIsDropped() = runBlocking {
        val failed = runCatching {
            asyncRequestSender(client, { _, _ -> null }, "getToken", { _, _ -> null }, { null }) { request ->
                val pending = client.k.size
                RequestFailureHandler(0, client)(request as com.vk.push.core.ipc.IpcRequest)
                assertEquals(pending - 1, client.k.size)
                RequestFailureHandler(1, client)(request)
            }
        }
        assertTrue(failed.exceptionOrNull() is BindingDiedException)
        val simple = runCatching {
            simpleRequestSender(client, { _, _ -> null }, "deleteToken", { null }) { RequestFailureHandler(-1, client)(it as com.vk.push.core.ipc.IpcRequest) }
        }
        assertTrue(simple.exceptionOrNull() is BindingDiedException)
        // After both senders have failed, client.k holds one entry.
        assertEquals(1, client.k.size)
    }
}
