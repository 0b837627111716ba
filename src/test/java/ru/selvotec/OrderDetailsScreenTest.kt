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
import androidx.recyclerview.widget.RecyclerView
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
        /** The extras of the system's permission prompt and of its result (PackageManager's, hidden from apps). */
        private const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        private const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"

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

    /** The orders list's row of [order] shown in [list]: the row of its profession at its street. */
    private fun orderRow(list: View, order: stubs.server.Order): View? = views(list).firstOrNull { row ->
        row.hasOnClickListeners() && shown(row, server.state.professions.getValue(order.profession)) != null &&
            views(row).filterIsInstance<TextView>().any { it.text.contains(order.address.street!!) }
    }

    /** Taps [order]'s row in the orders list; the details sheet's window. */
    private fun openDetails(order: stubs.server.Order): View {
        ShadowLooper.idleMainLooper()
        host.navController.navigate(R.id.ordersFragment)
        // The order's row, further down the list as the user scrolls on.
        val list = await("orders list") { host.childFragmentManager.primaryNavigationFragment?.view }
        val row = await("the order's row") {
            orderRow(list, order) ?: null.also { views(list).filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, it.height / 2) } }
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
        // The ✕ closes the sheet as Back does: the list reloads, without the taken order and with
        // one more of the user's orders.
        val mine = server.state.orders.count { it.bidOf(user.id)?.status == "in_work" }
        details.findViewById<View>(R.id.iv_order_details_close)!!.performClick()
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        await("the order gone from the list") { list.takeIf { orderRow(it, order) == null } }
        val myOrders = RuntimeEnvironment.getApplication().getString(R.string.orders_menu_my_orders, mine)
        await(myOrders) { views(list).filterIsInstance<RecyclerView>().single().scrollToPosition(0); shown(list, myOrders) }
    }

    /**
     * Confirming the work asks for the location through the app's permission library: a refusal at
     * the system's prompt shows the permission dialog, a grant there sends the device's location
     * with the bid.
     */
    @Test fun confirmingAsksForTheLocation() {
        val context = RuntimeEnvironment.getApplication()
        // A device with Google Play services, whose location client reads the satellites.
        Shadows.shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms"; longVersionCode = 13_000_000 })
        val locations = Shadows.shadowOf(context.getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The stand-in's order that has started: it can be confirmed once taken.
        val order = server.state.orders.first { it.status == "finding" && !it.startAt.isAfter(java.time.ZonedDateTime.now()) }
        val details = openDetails(order)
        await("the bid button") { shown(details, string(R.string.order_details_bid)) }.performClick()
        val confirm = await("confirm button") { shown(details, string(R.string.user_orders_status_confirm_fulfillment))?.takeIf { it.isEnabled } }
        val activity = host.requireActivity()
        /**
         * Taps the confirm button and answers the system's prompt that it brings, as the system
         * does: the permission granted or not, then the prompt's result to the activity.
         */
        fun confirmAnswering(answer: Int) {
            // A tap within half a second of the last is not taken.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            confirm.performClick()
            val prompt = await("the permission request") { Shadows.shadowOf(activity).nextStartedActivityForResult }
            val permissions = prompt.intent.getStringArrayExtra(PERMISSION_NAMES)!!
            assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), permissions.toList())
            if (answer == PackageManager.PERMISSION_GRANTED) Shadows.shadowOf(context).grantPermissions(*permissions)
            Shadows.shadowOf(activity).receiveResult(prompt.intent, android.app.Activity.RESULT_OK,
                Intent().putExtra(PERMISSION_NAMES, permissions).putExtra(PERMISSION_RESULTS, intArrayOf(answer)))
        }
        // Refused: the dialog that asks for the location, which the user closes.
        confirmAnswering(PackageManager.PERMISSION_DENIED)
        val message = string(R.string.order_details_location_permission_disabled_dialog_message)
        val dialog = await("the permission dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.window?.decorView?.let { v -> shown(v, message) } != null } }
        shown(dialog.window!!.decorView, string(R.string.core_action_cancel))!!.performClick()
        // Allowed at the prompt: the location goes with the bid, and no dialog shows again.
        confirmAnswering(PackageManager.PERMISSION_GRANTED)
        val bid = order.bids.single()
        await("the coordinates sent") {
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.75; longitude = 37.62; time = System.currentTimeMillis() })
            bid.coordinates
        }
        assertEquals(55.75 to 37.62, bid.coordinates)
        assertTrue(ShadowDialog.getLatestDialog() === dialog && !dialog.isShowing)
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
