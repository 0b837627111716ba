package ru.selvotec.features.main.presentation

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.ui.NavigationUI
import app.home2.HomeViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.navigation.DeepLinkNavigator
import app.push2.PushTokenRepository
import coordination.UpdateCoordinator
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import menu.MenuDto
import ru.selvotec.R
import ru.selvotec.databinding.FragmentMainBinding
import ui.main2.MainFragmentCallback
import ui.main2.NavHostProvider
import viewbinding.viewBinding

/**
 * The app's main screen, which the PIN screens open: the company's menu as the bottom navigation,
 * over the nested nav host of the tab screens, and the progress layout over both.
 */
class MainFragment : Hilt_MainFragment() {

    /** Set on attach by Hilt_MainFragment.injectMembers. */
    lateinit var cicerone: UpdateCoordinator
    lateinit var fragmentRouter: PushTokenRepository
    lateinit var deepLinkNavigation: DeepLinkNavigator

    /** From the default factory, by its key (Hilt_MainFragment.getDefaultViewModelProviderFactory). */
    val viewModel: HomeViewModel by viewModels()

    val viewBinding: FragmentMainBinding by viewBinding { FragmentMainBinding.bind(it) }

    /** The nested host's controller, which the tabs navigate. */
    val tabsNavController: NavController by lazy { NavHostProvider(this, 0).invoke() as NavController }

    override fun getBinding(): HomeViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The signed-in user's screen: each available push service's token goes to the server
        // (fragmentRouter is the push token repository that Hilt_MainFragment hands in).
        lifecycleScope.launch { fragmentRouter.fetchTokenFromAllServices() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel
        val bottomNavigation = viewBinding.bottomNavigation
        // The nested host keeps its graph (and back stack) while the fragment lives; a new host
        // gets the tabs' graph.
        if (tabsNavController.currentDestination == null) {
            tabsNavController.graph = tabsGraph()
        }
        // The root of the tabs is the company's first tab: a menu that starts with another tab (a
        // taxi park's home) makes that tab the graph's start, set anew, before the menu shows below.
        model.suspiciousDeviceEvent.liveData.observe(viewLifecycleOwner) { menu ->
            val first = ((menu as Pair<*, *>).first as List<*>).firstOrNull()?.let { (it as MenuDto).type.getMenuId() }
            if (first != null && first != tabsNavController.graph.startDestination) {
                tabsNavController.graph = tabsNavController.graph.apply { startDestination = first }
            }
        }
        NavigationUI.setupWithNavController(bottomNavigation, tabsNavController)
        // Each tap is sent to the view model (role 8) before the tab opens.
        val onItem = MainFragmentCallback(this, 8)
        bottomNavigation.setOnItemSelectedListener { item ->
            onItem.invoke(item)
            NavigationUI.onNavDestinationSelected(item, tabsNavController)
        }
        // The menu as loaded (role 0), and as shown again after a reload (role 3); a reload that
        // ends before any menu was loaded has none to show again.
        model.suspiciousDeviceEvent.liveData.observe(viewLifecycleOwner) { MainFragmentCallback(this, 0).invoke(it) }
        model.toastEvent2.observeEvent { menu -> if (menu != null) MainFragmentCallback(this, 3).invoke(menu) }
        // Each company chosen (the activity's company choice side) may bring another company's menu.
        androidx.lifecycle.ViewModelProvider(requireActivity())[companyflow.CompanySelectionViewModel::class.java]
            .companySelected.observeEvent { model.reload() }
        model.loadingState.liveData.observe(viewLifecycleOwner) { MainFragmentCallback(this, 2).invoke(it) }
        // A reload asks for an update (role 1); the first menu asks for notifications (role 7).
        model.messageEvent3.observeEvent { MainFragmentCallback(this, 1).invoke(it) }
        model.dialogEvent2.observeEvent { MainFragmentCallback(this, 7).invoke(it) }
        // A deep link from the view model opens through the app's navigator (role 6).
        model.alertEvent.observeEvent { link -> if (link != null) MainFragmentCallback(this, 6).invoke(link) }
    }

    /**
     * The app's graph with the tabs of [R.navigation.nav_main_tabs] in it and the first tab as its
     * start, so that the bottom navigation finds each tab from any screen. A tab that names a
     * screen of the app's graph as its start takes a copy of that screen, with its actions; the
     * screens a tab opens are found in the app's graph around it, where a tab's screen also stays
     * for the other tabs' actions (the more tab's profile row).
     */
    private fun tabsGraph(): NavGraph {
        val inflater = tabsNavController.navInflater
        val graph = inflater.inflate(R.navigation.nav_work_main)
        val screens = inflater.inflate(R.navigation.nav_work_main)
        val tabs = inflater.inflate(R.navigation.nav_main_tabs)
        for (tab in tabs.toList()) {
            (tab as? NavGraph)?.let { screens.findNode(it.startDestination) }?.let { screen ->
                screens.remove(screen)
                tab.addDestination(screen)
            }
            tabs.remove(tab)
            // The tab is found under its id, not the app graph's global action of the same id
            // (nav_home, nav_taxi_home), which takes the deep links back to the main screen.
            graph.removeAction(tab.id)
            graph.addDestination(tab)
        }
        graph.startDestination = tabs.startDestination
        return graph
    }

    companion object {
        /** The delegated properties (the view binding), read by the callbacks. */
        @JvmField
        val propertyDelegates: Array<KProperty<*>> = arrayOf(MainFragment::viewBinding)

        /**
         * Shows [items] as the bottom navigation's items, in their order. On the first menu
         * ([initial]) the first item opens when [openFirst]: HomeViewModel gives true unless the
         * app was opened with a link (other than a suspicious device's), which opens its own screen.
         */
        @JvmStatic
        fun updateMenu(fragment: MainFragment, items: List<MenuDto>, openFirst: Boolean?, initial: Boolean) {
            val menu = fragment.viewBinding.bottomNavigation.menu
            val shown = (0 until menu.size()).map { menu.getItem(it).itemId }
            menu.clear()
            items.forEachIndexed { index, item ->
                val menuItem = menu.add(Menu.NONE, item.type.getMenuId(), index, item.title)
                // The item's icon, loaded from its address.
                Glide.with(fragment).load(item.icon?.url).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        menuItem.icon = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            }
            // The menu as loaded comes again after each reload: the first item opens only while no
            // other tab of the menu is open, so a tab already chosen stays, its item checked again in
            // the new menu. Another menu than the one shown (another company chosen) opens its first
            // item, even where a tab of both is open.
            val tabs = fragment.tabsNavController
            val chosen = items.map { it.type.getMenuId() }.firstOrNull { id ->
                id != tabs.graph.startDestination && runCatching { tabs.getBackStackEntry(id) }.isSuccess
            }
            val changed = shown.isNotEmpty() && shown != items.map { it.type.getMenuId() }
            if (items.isNotEmpty() && (changed || initial && openFirst != false && chosen == null)) {
                fragment.viewBinding.bottomNavigation.selectedItemId = items.first().type.getMenuId()
            } else if (chosen != null) {
                menu.findItem(chosen)?.isChecked = true
            }
        }

        /**
         * Opens the tab [tabId]; [reset] first drops what was opened inside it, and [page], when
         * given, goes to the tab as its argument "page".
         */
        @JvmStatic
        fun navigateToTab(fragment: MainFragment, tabId: Int, reset: Boolean, page: Int?) {
            val controller = fragment.tabsNavController
            if (reset) {
                controller.popBackStack(tabId, true)
            }
            controller.navigate(tabId, if (page != null) bundleOf("page" to page) else null)
            fragment.viewBinding.bottomNavigation.menu.findItem(tabId)?.isChecked = true
        }
    }
}
