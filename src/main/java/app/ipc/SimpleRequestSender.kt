/*
 * Suspends until a simple IPC request, built from the callbacks and the client's logger, resumes
 * the coroutine.
 */
package app.ipc

import com.vk.push.core.ipc.BaseIPCClient
import com.vk.push.core.ipc.IpcRequest
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun simpleRequestSender(
    client: BaseIPCClient,
    requestCallback: (Any?, Any?) -> Any?,
    requestTag: String,
    timeoutAction: (Any?) -> Any?,
    fallbackAction: (Any?) -> Any?,
): Any? = suspendCancellableCoroutine { cont ->
    val logger = client.logger
    // The continuation travels inside the request, and fallbackAction is passed to the client
    // alongside it.
    client.executeWhenConnected(
        IpcRequest.SimpleRequest(
            requestCallback,
            requestTag,
            logger,
            timeoutAction,
            cont,
        ),
        fallbackAction,
    )
}
