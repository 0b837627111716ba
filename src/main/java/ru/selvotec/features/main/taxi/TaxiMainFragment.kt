/*
 * Hosts the main screen layout and binds it to the activity-scoped TaxiMainViewModel. Once the
 * view exists, it attaches observers to the view model's menu list, home type, both navigation
 * events and the badge count. It then restyles the bottom navigation bar from the current theme.
 */
package ru.selvotec.features.main.taxi

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import core.app.ThemeUtils
import core.app.main.common.ui.BadgeCountObserver
import core.app.main.common.ui.BaseFragment
import core.app.main.common.ui.HomeTypeObserver
import core.app.main.common.ui.MenuItemsObserver
import ru.selvotec.R
import ru.selvotec.features.main.taxi.HelperFactory
import unnamed.NavigationEventObserver

class TaxiMainFragment : BaseFragment(R.layout.fragment_main) {

    companion object {
        const val defaultIndex = 0
    }

    // Shared with the hosting activity
    override val viewModel: TaxiMainViewModel by activityViewModels()

    private val helper by lazy { HelperFactory(requireContext()).create() }

    lateinit var navControllerLiveData: LiveData<NavController>
    lateinit var navController: NavController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeState(viewModel.menuItems, MenuItemsObserver(this))
        observeState(viewModel.homeState, HomeTypeObserver(this))

        // The two navigation events use the same observer type and differ only by the integer
        // passed in: 0 for the order event, 1 for the home event.
        observeEvent(viewModel.orderEvent, NavigationEventObserver(0, this))
        observeEvent(viewModel.homeEvent, NavigationEventObserver(1, this))
        observeEvent(viewModel.badgeCount, BadgeCountObserver(this))

        // The color is resolved from the backgroundColorToolbar theme attribute against the
        // current context, so the bar follows the active theme; requireView is valid because the
        // view already exists at this point.
        requireView().findViewById<BottomNavigationView>(R.id.fragmentMainBottomNavigation).background =
        ColorDrawable(ThemeUtils.getColorFromAttr(requireContext(), R.attr.backgroundColorToolbar))

        // A transparent item background keeps the bar color set above from being covered by
        // per-item backgrounds.
        requireView().findViewById<BottomNavigationView>(R.id.fragmentMainBottomNavigation).itemBackgroundResource = R.drawable.transparent
    }
}
