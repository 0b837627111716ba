package ru.selvotec

import android.content.Intent
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * Builds MainActivity for a test and destroys each activity that the test built once it is over,
 * so that the loads they still have under way end with them and don't reach the next test's screens.
 */
class StartedActivities : ExternalResource() {
    private val controllers = ArrayList<ActivityController<MainActivity>>()

    fun build(intent: Intent): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).also { controllers += it }

    override fun after() {
        controllers.forEach { it.close() }
    }
}
