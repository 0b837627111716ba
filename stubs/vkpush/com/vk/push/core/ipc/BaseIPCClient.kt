/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: its client of a push host
 * app's service. No host app's service is bound here: a request waits among the pending ones ([k])
 * and is handed to the caller's failure action, as when the binding dies.
 */
package com.vk.push.core.ipc

import com.vk.push.common.Logger
import java.util.concurrent.CopyOnWriteArrayList

abstract class BaseIPCClient(val logger: Logger) {
    /** The requests waiting for the host's service. */
    val k: MutableList<IpcRequest> = CopyOnWriteArrayList()

    fun executeWhenConnected(request: IpcRequest, onBindingDied: (IpcRequest) -> Any?) {
        k.add(request)
        logger.warn("No push host service to bind to")
        onBindingDied(request)
    }
}
