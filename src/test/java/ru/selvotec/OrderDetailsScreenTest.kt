package ru.selvotec

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import credentials.CredentialsStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.feature_orders_impl.orders.presentation.details.OrderDetailsFragment
import stubs.server.StubServer
import tokens.TokenStorage
import org.junit.Rule

/**
 * An order tapped in the orders list opens its details sheet from the running program (a
 * signed-in user, MainActivity against the server stand-in), and its main button takes the order.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsScreenTest {
    @get:Rule
    val activities = StartedActivities()

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun start() {
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
            System.clearProperty("stub.server.url")
        }
    }

    private val user by lazy {
        server.state.users.getOrPut("79123456785") { server.state.newUser("79123456785") }
    }

    private val host by lazy {
        val context = RuntimeEnvironment.getApplication()
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")
        prefs.AppPrefs(context).setCompanyId(user.companyIds.first())
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = activities.build(Intent(launch)).setup().get()
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    private fun <T> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$what; at ${host.navController.currentDestination}")
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun shown(root: View, text: String): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** Taps [order]'s row in the orders list; the details sheet's window. */
    private fun openDetails(order: stubs.server.Order): View {
        val profession = server.state.professions.getValue(order.profession)
        ShadowLooper.idleMainLooper()
        host.navController.navigate(R.id.ordersFragment)
        // The order's row in the list: the row of its profession at its street.
        val list = await("orders list") { host.childFragmentManager.primaryNavigationFragment?.view }
        val row = await("the order's row") {
            views(list).firstOrNull { row ->
                row.hasOnClickListeners() && shown(row, profession) != null &&
                    views(row).filterIsInstance<TextView>().any { it.text.contains(order.address.street!!) }
            }
        }
        row.performClick()
        return await("order details") {
            host.childFragmentManager.fragments.filterIsInstance<OrderDetailsFragment>().firstOrNull()?.dialog?.window?.decorView
        }
    }

    @Test fun tappedOrderOpensItsDetailsAndIsTaken() {
        val order = server.state.orders.first { it.status == "finding" && it.bids.isEmpty() }
        val details = openDetails(order)
        // The order's own data, and the button that takes it.
        await("the profession") { shown(details, server.state.professions.getValue(order.profession)) }
        await("the address") { views(details).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.contains(order.address.street!!) } }
        val bid = await("the bid button") { shown(details, string(R.string.order_details_bid)) }
        assertTrue(bid.isEnabled)
        bid.performClick()
        // The server takes the user's bid; the sheet shows its status and the next step, not yet due.
        await("the bid's status") { shown(details, "В работе") }
        assertEquals("assigned", order.status)
        assertEquals(user.id, order.bids.single().userId)
        val confirm = await("confirm button") { shown(details, string(R.string.user_orders_status_confirm_fulfillment)) }
        assertTrue(!confirm.isEnabled)
    }

    /**
     * Confirming the work asks for the location through the app's permission library: a refusal
     * shows the permission dialog, a grant sends the device's location with the bid.
     */
    @Test fun confirmingAsksForTheLocation() {
        val context = RuntimeEnvironment.getApplication()
        // A device with Google Play services, whose location client reads the satellites.
        Shadows.shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms"; longVersionCode = 13_000_000 })
        val locations = Shadows.shadowOf(context.getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // An order under way: it can be confirmed from its start.
        val base = server.state.orders.first()
        val now = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC)
        val order = stubs.server.Order("confirm-1", base.profession, base.address, base.cost, now.minusHours(1), now.plusHours(3), null)
        server.state.orders += order
        val details = openDetails(order)
        await("the bid button") { shown(details, string(R.string.order_details_bid)) }.performClick()
        val confirm = await("confirm button") { shown(details, string(R.string.user_orders_status_confirm_fulfillment))?.takeIf { it.isEnabled } }
        // Refused: the dialog that asks for the location. (A tap within half a second of the last is not taken.)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        confirm.performClick()
        val activity = host.requireActivity()
        val request = await("the permission request") { Shadows.shadowOf(activity).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val message = string(R.string.order_details_location_permission_disabled_dialog_message)
        await("the permission dialog") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { shown(it, message) } }
        // Granted: the location goes with the bid.
        Shadows.shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        confirm.performClick()
        val bid = order.bids.single()
        await("the coordinates sent") {
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.75; longitude = 37.62; time = System.currentTimeMillis() })
            bid.coordinates
        }
        assertEquals(55.75 to 37.62, bid.coordinates)
    }

    /** The company appointed the user: he declines, the bid is cancelled, and closing goes back to the list. */
    @Test fun appointmentIsDeclined() {
        val order = server.state.orders.filter { it.status == "finding" && it.bids.isEmpty() }[1]
        val appointment = stubs.server.Bid("b-appoint", user.id).apply { status = "appoint" }
        order.bids += appointment
        val details = openDetails(order)
        await("the appointment's status") { shown(details, "Назначен") }
        await("the decline button") { shown(details, string(R.string.order_details_reject)) }.performClick()
        await("the cancelled bid") { shown(details, string(R.string.user_orders_status_canceled)) }
        assertEquals("canceled", appointment.status)
        details.findViewById<View>(R.id.iv_order_details_close)!!.performClick()
        await("back in the list") { host.navController.currentDestination?.takeIf { it.id == R.id.ordersFragment } }
    }
}
