/*
 * Base fragment that logs every lifecycle step under the concrete class name, records the current
 * screen in Crashlytics, and shows or hides the activity's bottom navigation each time its view is
 * created. Once the view exists, it wires any toolbar's back button to the nav controller and
 * subscribes to the view model's event streams. Subclasses supply the view model through
 * getBinding and may override bottomNavigationVisible. Every subscription is tied to
 * viewLifecycleOwner, so it lasts only as long as the current view.
 */
package ru.selvotec.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.wallet.bridge.WalletBridgeHelper
import app.errors2.FragmentEventHandler
import app.function.BinaryFunction
import utils.CollectionsKt.cleanUpView as releaseView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.appset.EventDispatcher
import logging.AppLogger
import ru.selvotec.R
import app.support.AppUtilsKt.resolveThemeColor
import app.company.model.BaseViewModel
import app.company.model.EventHolder
import views.setVisible

abstract class BaseViewModelFragment(@LayoutRes layoutRes: Int) :
    Fragment(layoutRes) {
    companion object {
        /**
         * Passing 0 as the layout makes Fragment inflate nothing, so onCreateView returns null
         * unless a subclass builds its own view.
         */
        @LayoutRes
        const val DEFAULT_ARG = 0
    }

    /**
     * Called again for each event stream in onViewCreated.
     */
    abstract fun getBinding(): BaseViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppLogger.router.setTag(this::class.java.simpleName).info("onCreateView")


        run {
            // Uses the destination's label when there is one; otherwise it uses the class's simple
            // name.
            val screenName = getNavController().currentDestination?.label?.toString() ?: this::class.java.simpleName
            FirebaseCrashlytics.getInstance().log(screenName)
        }

        run {
            val visible = isBottomNavigationVisible()
            // Looks for the bottom navigation inside the activity's content view; when it is
            // absent, nothing changes.
            val navViewId1 = requireActivity().findViewById<View>(android.R.id.content)
            val navView = navViewId1?.findViewById<View?>(R.id.fragmentMainBottomNavigation)

            if (navView != null) {
                navView.setVisible(visible)
            }
        }



        // Fragment inflates the layout given to the constructor here.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        AppLogger.router.setTag(this::class.java.simpleName).info("onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        AppLogger.router.setTag(this::class.java.simpleName).info("onDestroyView")
        super.onDestroyView()
        // Runs after super; when no view was created, nothing is released.
        view?.let { releaseView(it) }
    }

    override fun onResume() {
        AppLogger.router.setTag(this::class.java.simpleName).info("onResume")

        super.onResume()
    }

    override fun onStart() {
        AppLogger.router.setTag(this::class.java.simpleName).info("onStart")
        super.onStart()
    }

    override fun onStop() {
        AppLogger.router.setTag(this::class.java.simpleName).info("onStop")
        super.onStop()

    }

    /**
     * Defaults to shown; it is read on every onCreateView, so the value applies each time this
     * screen's view is rebuilt.
     */
    protected open val bottomNavigationVisible: Boolean = true

    protected open fun isBottomNavigationVisible(): Boolean = bottomNavigationVisible

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // AppCompat and platform toolbars get the same handling: back pops the nav back stack and
        // the icon is tinted from the theme. A view with this id of another type is left
        // untouched, and a toolbar without an icon is not tinted.
        view.findViewById<ViewGroup>(R.id.toolbar)?.run {
            when (this) {
                is Toolbar -> {
                    setNavigationOnClickListener {
                        getNavController().popBackStack()
                    }

                    navigationIcon?.setTint(
                        resolveThemeColor(
                            requireContext(),
                            R.attr.colorOnBackground2
                        )
                    )
                }

                is android.widget.Toolbar -> {
                    setNavigationOnClickListener {
                        getNavController().popBackStack()
                    }

                    navigationIcon?.setTint(
                        resolveThemeColor(
                            requireContext(),
                            R.attr.colorOnBackground2
                        )
                    )
                }
            }
        }

        // Each stream goes to a new FragmentEventHandler with its own kind number, 0 through 7,
        // created on every emission.
        getBinding().retryEvent.observeEvent { FragmentEventHandler(this, 0).invoke(it) }

        getBinding().clickEvent.observeEvent { FragmentEventHandler(this, 1).invoke(it) }

        getBinding().progressEvent.observeEvent { FragmentEventHandler(this, 2).invoke(it) }

        getBinding().messageEvent.observeEvent { FragmentEventHandler(this, 3).invoke(it) }

        getBinding().navigationEvent.observeEvent { FragmentEventHandler(this, 4).invoke(it) }

        getBinding().dialogEvent.observeEvent { FragmentEventHandler(this, 5).invoke(it) }

        getBinding().toastEvent.observeEvent { FragmentEventHandler(this, 6).invoke(it) }

        getBinding().finishEvent.observeEvent { FragmentEventHandler(this, 7).invoke(it) }

        // Kind 8 (navigate up) takes Unit, while the main screen sends a tapped item's id here.
        getBinding().refreshEvent.observeEvent { }
    }

    // Uses the nested nav host when present, otherwise the one hosting this fragment.
    fun getNavController(): NavController = childFragmentManager.findFragmentById(R.id.nav_host_fragment)
        ?.let { it.findNavController() } ?: findNavController()

    /**
     * Passes the holder itself and each new state value to callback.
     */
    fun EventHolder.observeState(callback: BinaryFunction) {
        state.observeLiveData { value ->
            callback.invoke(this, value)
        }

    }

    /**
     * viewLifecycleOwner is only available while the view exists, so this must be called between
     * view creation and onDestroyView; observing stops with the view.
     */
    fun EventDispatcher<*>.observeEvent(callback: (Any?) -> Unit) {
        liveData.observe(viewLifecycleOwner) {
            callback(it)
        }
    }


    /**
     * Same view-bound observation as observeEvent, for the helper's live data.
     */
    fun WalletBridgeHelper.observeLiveData(callback: (Any?) -> Unit) {

        liveData.observe(viewLifecycleOwner) {
            callback(it)

        }
    }
}
