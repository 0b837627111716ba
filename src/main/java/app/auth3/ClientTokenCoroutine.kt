/*
 * Casts the helper's source to a PushTokenRepository and requests a token for the given client id.
 */
package app.auth3

import app.balances.data.BalancesHelper
import app.push.PushTokenRepository
import com.vk.push.common.clientid.ClientId

internal suspend fun fetchClientToken(
    provider: BalancesHelper,
    token: String,
    clientId: ClientId,
) = (provider.source as PushTokenRepository).run {
    requestToken(token, clientId)
}
