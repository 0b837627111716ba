package payment.sync

import app.crypto2.MenuItemMapper
import app.identity2.ApiGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import terminal.TerminalSyncBlock

/**
 * Runs [TerminalSyncBlock] for the gateway's delegate on the IO dispatcher.
 */
class TerminalSyncLambda(private val holder: ApiGateway) {
    /**
     * The delegate cast throws when it is not a MenuItemMapper; the block always runs on the IO
     * dispatcher.
     */
    suspend operator fun invoke() =
        withContext(Dispatchers.IO, TerminalSyncBlock(holder.delegate as MenuItemMapper))
}
