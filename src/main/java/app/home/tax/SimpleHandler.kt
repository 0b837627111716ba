package app.home.tax

import app.company.model.ChannelViewModel

/**
 * A server error's handler of the legal forms' view model, one per kind that its calls give
 * (each call numbers its own): too many requests (2, 6, 10), an unknown server error (3, 7, 11)
 * and an expired session (4, 8, 12), each shown by the view model's channel.
 */
class SimpleHandler(private val viewModel: ChannelViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2, 6, 10 -> viewModel.onTooManyRequests()
            3, 7, 11 -> viewModel.onUnknownServerError()
            else -> viewModel.onSessionExpired()
        }
    }
}
