package withdrawal.usecase

import app.storage2.PropertyDao
import state.BannerState

class BannerFetch(
    private val holder: PropertyDao
) {

    suspend operator fun invoke(): BannerState {
        val data = holder.api.getBanner().data
        // A missing banner text yields an empty string, never null.
        return BannerState(data.text ?: "")
    }
}
