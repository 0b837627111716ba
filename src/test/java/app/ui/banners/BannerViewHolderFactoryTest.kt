/*
 * Inflates each home banner row through its BannerViewHolderFactory into a themed context with a
 * FrameLayout parent. It checks that every binding has a root and that several rows expose their
 * bound views. It also checks that RESOURCE_INFLATER returns a layout's root without attaching it
 * to the parent.
 */
package app.ui.banners

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.homebinding.BalanceItemBinding
import app.homebinding.BannerListItemBinding
import app.homebinding.CompetitionBannerItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.selvotec.R

@RunWith(RobolectricTestRunner::class)
class BannerViewHolderFactoryTest {

    /**
     * The theme wrapper supplies AppTheme, so that layouts which rely on theme attributes can
     * inflate.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    private val parent = FrameLayout(context)

    @Test
    fun everyHomeBannerRowInflatesWithTheViewsItBinds() {
        val factories = listOf(
            BannerViewHolderFactory.BALANCE_HOLDER_FACTORY,
            BannerViewHolderFactory.BANNER_HOLDER_FACTORY,
            BannerViewHolderFactory.BANNER_LIST_HOLDER_FACTORY,
            BannerViewHolderFactory.COMPETITION_BANNER_HOLDER_FACTORY,
            BannerViewHolderFactory.TAXI_SYSTEM_BANNER_HOLDER_FACTORY,
        )
        // The bindings keep the order of the factories list, and the casts below by index rely on
        // that order.
        val bindings = factories.map { it.invoke(inflater, parent) as ViewBinding }
        bindings.forEach { assertNotNull(it.root) }

        val balance = bindings[0] as BalanceItemBinding
        // Setting the text and reading it back checks that sum is a live view inside the inflated
        // layout.
        balance.sum.text = "100"
        assertEquals("100", balance.sum.text.toString())
        assertNotNull((bindings[2] as BannerListItemBinding).pager)
        assertNotNull((bindings[3] as CompetitionBannerItemBinding).actionButton)
    }

    @Test
    fun theResourceInflaterGivesTheLayoutsRootWithoutAttachingIt() {
        val view = BannerViewHolderFactory.RESOURCE_INFLATER.invoke(parent, R.layout.item_banner) as android.view.View
        // The root of item_banner is expected to be a ViewGroup whose first child has the id
        // iv_banner.
        assertEquals(R.id.iv_banner, (view as android.view.ViewGroup).getChildAt(0).id)
        // A null parent shows that the view was inflated against parent but not added to it.
        assertEquals(null, view.parent)
    }
}
