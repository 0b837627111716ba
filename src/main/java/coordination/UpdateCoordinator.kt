package coordination

import app.common.result.Result
import app.identity2.ApiGateway
import app.wallet.bridge.WalletBridgeHelper

/**
 * The main screen's app-update check: [updates] holds the app's update manager (a
 * WalletBridgeHelper of kind 15), whose sources are asked in turn; the check runs through
 * [gateway], so that a failed request to the store comes back as a Failure, mapped by the
 * gateway's error handler, and not as an exception.
 */
class UpdateCoordinator(val gateway: ApiGateway, val updates: WalletBridgeHelper) {

    /** Success with the first update source that has a newer version (null when none has). */
    suspend fun findUpdate(): Result<Any?> = gateway.execute { updates.findFirstEligible() }
}
