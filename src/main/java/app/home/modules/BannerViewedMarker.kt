/*
 * Sends one PATCH request that marks system banners as viewed.
 */
package app.home.modules

import app.messaging.MessageHandler

class BannerViewedMarker(
    private val deps: MessageHandler,
) {

    suspend fun mark() {
        (deps.primary as ValbeLioApi).markBannerViewed()
    }

}
