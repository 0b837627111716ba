/*
 * Launches the app the way the system launcher would, and checks that the first screen shown is
 * the splash from the graph's start destination. A fragment lifecycle callback is registered
 * before setup and records every screen whose view gets created. The first screen recorded is then
 * checked even if the splash has already moved on.
 */
package ru.selvotec

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.feature_splash.splash.presentation.SplashFragment
import org.junit.Rule

/** The program's start: the launcher activity, launched as the system launches it, shows its graph's start destination. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    /**
     * Builds the activity controller used below.
     */
    @get:Rule
    val activities = StartedActivities()

    @Test
    fun launchReachesStartDestination() {
        // Starts its own server and stops it in finally, even when an assertion fails.
        val server = stubs.server.StubServer.start()
        try {
            val context = RuntimeEnvironment.getApplication()
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            // The launcher intent resolves to MainActivity.
            assertEquals(MainActivity::class.java.name, launch.component!!.className)
            // The activity is only built here; setup comes later, so the callback below is in
            // place before any fragment exists.
            val controller = activities.build(Intent(launch))
            // The screens whose views were made, in order: the splash may move on at once.
            val shown = mutableListOf<Pair<Fragment, View>>()
            // true makes the callback recursive, so fragments nested in the NavHostFragment are
            // reported too.
            controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: android.os.Bundle?) {
                    // Skips the host itself, so the list holds only the graph's screens, in
                    // creation order.
                    if (f !is NavHostFragment) shown += f to v
                }
            }, true)
            val activity = controller.setup().get()
            // Runs the work that setup posted to the main looper.
            ShadowLooper.idleMainLooper()

            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // The graph starts at the splash.
            assertEquals(R.id.splashFragment, host.navController.graph.startDestination)
            // The first screen to get a view is the splash, and the view it made is taken as well.
            val (splash, view) = shown.first()
            assertEquals(SplashFragment::class.java, splash.javaClass)
            // The splash view's first child is the TextView that shows the app's name.
            val title = (view as ViewGroup).getChildAt(0) as TextView
            assertEquals(activity.getString(R.string.app_name), title.text.toString())
        } finally {
            server.stop()
        }
    }
}
