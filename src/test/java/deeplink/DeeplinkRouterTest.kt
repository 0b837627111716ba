/*
 * Checks how DeeplinkRouter turns a system banner HomeModule into a home list item. It gives a
 * shimmer while the module has no result, a TaxiPelsaTixItem with the banner's content and url
 * once the result carries data, and nothing when the model is null or the module itself is null.
 */
package deeplink

import app.home.modules2.HomeModule
import app.home.modules2.ModuleResult
import items.TaxiPelsaTixItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.selvotec.feature_home.domain.model.HomeModuleType
import shimmer.TaxiPelsaTixShimmerItem
import valbelio.PelsaTixModuleModel

class DeeplinkRouterTest {
    @Test
    fun systemBannerShowsShimmerUntilItsModuleAnswersThenItsDataOrNothing() {
        val loading = HomeModule(HomeModuleType.SYSTEM_BANNER, null)
        assertTrue(DeeplinkRouter.shouldShowShimmer(loading))
        assertSame(TaxiPelsaTixShimmerItem.INSTANCE, DeeplinkRouter.toBannerItem(loading))

        val loaded = HomeModule(HomeModuleType.SYSTEM_BANNER, ModuleResult(PelsaTixModuleModel("Read this", "https://host/x", "id")))
        assertFalse(DeeplinkRouter.shouldShowShimmer(loaded))
        val item = DeeplinkRouter.toBannerItem(loaded) as TaxiPelsaTixItem
        assertEquals("Read this", item.content)
        assertEquals("https://host/x", item.url)

        // A result without a model gives no item, whereas a missing result gives the shimmer.
        assertNull(DeeplinkRouter.toBannerItem(HomeModule(HomeModuleType.SYSTEM_BANNER, ModuleResult(null))))
        assertFalse(DeeplinkRouter.shouldShowShimmer(null))
        assertNull(DeeplinkRouter.toBannerItem(null))
    }
}
