package app.ipc

import com.vk.push.core.ipc.BaseIPCClient
import com.vk.push.core.ipc.BindingDiedException
import com.vk.push.core.ipc.IpcRequest

/**
 * [kind] 0 drops the request from the client's pending requests; any other kind reports binding death to the caller.
 */
internal class RequestFailureHandler(
    private val kind: Int,
    private val client: BaseIPCClient,
) : (IpcRequest) -> Unit {

    override fun invoke(request: IpcRequest) {
        // Every kind except 0, negatives included, takes the notify branch.
        when (kind) {
            0 -> {
                client.k.remove(request)
            }

            else -> {
                client.logger.info("Notify caller about failed request due to binding death")
                // The error is delivered through the request, so its caller sees the failure.
                request.onError(BindingDiedException())
            }
        }
    }
}
