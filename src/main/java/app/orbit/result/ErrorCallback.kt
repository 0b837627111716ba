package app.orbit.result

import app.company.model.ChannelViewModel

/**
 * The referral terms' server-error reactions, one role each: 16 too many requests, 17 an unknown
 * server error, 18 the session expired; each tells the screen through [viewModel].
 */
class ErrorCallback(private val viewModel: ChannelViewModel, private val role: Int) : () -> Unit {
    override fun invoke() = when (role) {
        16 -> viewModel.onTooManyRequests()
        17 -> viewModel.onUnknownServerError()
        18 -> viewModel.onSessionExpired()
        else -> throw IllegalArgumentException("No role of kind $role")
    }
}
