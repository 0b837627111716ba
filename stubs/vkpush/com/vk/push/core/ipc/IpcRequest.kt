/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: a call to the push host's
 * service, which resumes its caller. Without a host service (BaseIPCClient) it only ends in error.
 */
package com.vk.push.core.ipc

import com.vk.push.common.Logger
import kotlinx.coroutines.CancellableContinuation

sealed class IpcRequest(
    val tag: String,
    private val continuation: CancellableContinuation<Any?>,
) {
    /** Resumes the caller with [error], once. */
    fun onError(error: Throwable) {
        if (continuation.isActive) continuation.resumeWith(Result.failure(error))
    }

    /** A call whose answer comes later, through the response handler; cancelling it runs the cancel action. */
    class AsyncRequest(
        callback: (Any?, Any?) -> Any?,
        tag: String,
        responseHandler: (Any?, Any?) -> Any?,
        logger: Logger,
        cancelAction: (Any?) -> Any?,
        continuation: CancellableContinuation<Any?>,
    ) : IpcRequest(tag, continuation)

    /** A call answered at once; the timeout action runs when it takes too long. */
    class SimpleRequest(
        callback: (Any?, Any?) -> Any?,
        tag: String,
        logger: Logger,
        timeoutAction: (Any?) -> Any?,
        continuation: CancellableContinuation<Any?>,
    ) : IpcRequest(tag, continuation)
}
