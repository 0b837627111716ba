/*
 * Shows the refuel rules as tabs. A ViewPager2 holds child-fragment pages, and TabLayoutMediator
 * links it to a TabLayout whose tabs are set up by TabConfigurator. The enter transition waits
 * until the pager and tabs are ready and, if the argument asks, the second page is selected. The
 * view model's navigation event carries a video id, which is opened first in the YouTube app and
 * then in the browser. The mediator is kept in a field so onDestroyView can detach it.
 */
package ru.selvotec.features.gasstation.fuelrules

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.ui.screens.gasstation.fuelrules.BaseRulesFragment
import app.ui.screens.gasstation.fuelrules.NavigationClickListener
import app.ui.screens.gasstation.fuelrules.RefuelRulesArgs
import app.ui.screens.gasstation.fuelrules.TabConfigurator
import app.ui.screens.gasstation.fuelrules.VideoClickListener
import app.ui.screens.gasstation.fuelrules.pager.RulesPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import ru.selvotec.R

class RefuelRulesFragment : BaseRulesFragment<RefuelRulesViewModel>(
    R.layout.fragment_tab_refuel_order_rules
) {

    override val viewModel by viewModels<RefuelRulesViewModel>()
    val args by navArgs<RefuelRulesArgs>()

    var tabMediator: TabLayoutMediator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Holds the transition until the pager has its adapter and starting page; it is released
        // at startPostponedEnterTransition below.
        postponeEnterTransition()

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(NavigationClickListener(this))

        val arguments = args

        // The adapter uses the child fragment manager, so the page fragments are nested inside
        // this fragment.
        val pagerAdapter = RulesPagerAdapter(childFragmentManager, lifecycle)

        requireView().findViewById<ViewPager2>(R.id.vpContent).adapter = pagerAdapter
        tabMediator = TabLayoutMediator(
            requireView().findViewById(R.id.tabLayout),
            requireView().findViewById(R.id.vpContent),
            TabConfigurator(
                this@RefuelRulesFragment,
                pagerAdapter
            )
        )
        // Must come after the adapter is set, because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter.
        tabMediator?.attach()

        if (arguments.selectSecondTab) {
            // Index 1 is the second page. It is set after attach so the selected tab follows it.
            requireView().findViewById<ViewPager2>(R.id.vpContent).currentItem = 1
        }

        startPostponedEnterTransition()

        // Opens the video in the YouTube app, falling back to the browser
        observeOnce(viewModel.navigationEvent) { id ->
            val appIntent = Intent(Intent.ACTION_VIEW, "vnd.youtube:$id".toUri())

            val webIntent = Intent(
                Intent.ACTION_VIEW,
                "http://www.youtube.com/watch?v=$id".toUri()
            )

            // startActivity throws ActivityNotFoundException when no app handles the vnd.youtube
            // scheme, which triggers the web fallback.
            try {
                startActivity(appIntent)
            } catch (e: ActivityNotFoundException) {
                startActivity(webIntent)
            }
        }

        requireView().findViewById<LinearLayout>(R.id.btnVideoInstruction).setOnClickListener(VideoClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the adapter and detaching the mediator drops the references the pager and tabs
        // hold to this view's objects.
        requireView().findViewById<ViewPager2>(R.id.vpContent).adapter = null
        tabMediator?.detach()
        // Nulled so that a recreated view builds and attaches a fresh mediator.
        tabMediator = null
    }

    companion object {
        val defaultValue: Int = 0
    }
}
