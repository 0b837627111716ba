/*
 * Suspends until an asynchronous IPC request, built from these callbacks and handed to the client,
 * resumes the coroutine.
 */
package app.ipc

import com.vk.push.core.ipc.BaseIPCClient
import com.vk.push.core.ipc.IpcRequest
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Returns whatever the request resumes its continuation with; retryAction goes to the client, not
 * into the request.
 */
internal suspend fun asyncRequestSender(
    client: BaseIPCClient,
    requestCallback: (Any?, Any?) -> Any?,
    requestTag: String,
    responseHandler: (Any?, Any?) -> Any?,
    cancelAction: (Any?) -> Any?,
    retryAction: (Any?) -> Any?,
): Any? = suspendCancellableCoroutine { cont ->
    client.executeWhenConnected(
        IpcRequest.AsyncRequest(
            requestCallback,
            requestTag,
            responseHandler,
            client.logger,
            cancelAction,
            cont,
        ),
        retryAction,
    )
}
