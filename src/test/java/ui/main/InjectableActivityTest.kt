package ui.main

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.di2.ActivityScopeModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.MainActivity
import ru.selvotec.R
import ru.selvotec.core.presentation.model.InfoMessageModel
import ru.selvotec.StartedActivities
import org.junit.Rule

/**
 * The activity base (MainActivity's): its retained component and the launch's extras outlive a
 * configuration change, the activity's own component does not, and finishing drops the extras.
 */
@RunWith(RobolectricTestRunner::class)
class InjectableActivityTest {
    @get:Rule
    val activities = StartedActivities()

    @Test
    fun retainedComponentOutlivesRecreation() {
        val controller = activities.build(Intent(Intent.ACTION_MAIN).putExtra("push", "p1")).setup()
        val first = controller.get().generatedComponent() as ActivityScopeModule
        val holder = controller.get().holder
        // Recreated over the info message alone: the sign-in screens ask for the window's insets in their
        // onCreate, before a recreated activity has its views.
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        ShadowLooper.idleMainLooper()
        val message = InfoMessageModel(null, R.attr.colorOnBackground9, null, null, null, null, false)
        host.navController.navigate(R.id.info_graph, bundleOf("infoMessage" to message), NavOptions.Builder().setPopUpTo(R.id.nav_work_main, true).build())
        ShadowLooper.idleMainLooper()

        controller.recreate()
        val second = controller.get().generatedComponent() as ActivityScopeModule
        assertNotSame(first, second)
        assertSame(first.featureComponent, second.featureComponent)
        assertSame(holder, controller.get().holder)
        assertEquals("p1", (holder.creationExtras as Bundle).getString("push"))

        controller.pause().stop().destroy()
        assertNull(holder.creationExtras)
    }
}
