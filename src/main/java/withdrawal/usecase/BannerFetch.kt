/*
 * Wraps the fetched banner message in BannerState, using an empty string when the message is null.
 */
package withdrawal.usecase


import state.BannerState

class BannerFetch(
    private val holder: WithdrawalRepository
) {

    suspend operator fun invoke(): BannerState {
        val data = holder.api.getBanner().data
        return BannerState(data.message ?: "")
    }
}
