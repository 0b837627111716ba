package ru.selvotec

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import org.robolectric.shadows.ShadowDialog
import ru.selvotec.core_views.view.pin.PinView
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment
import ru.selvotec.features.main.presentation.MainFragment
import java.time.LocalDate
import androidx.navigation.fragment.NavHostFragment
import credentials.CredentialsStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.google.android.material.snackbar.Snackbar
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.selvotec.core.data.security.SecureStorage
import ru.selvotec.feature_orders_impl.orders.presentation.details.OrderDetailsFragment
import ru.selvotec.feature_orders_impl.orders.presentation.SquareTextView
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.DraveTorFragment
import ru.selvotec.feature_orders_impl.orders.presentation.search.city.OrdersCitySearchFragment
import ru.selvotec.feature_orders_impl.orders.presentation.search.street.OrdersStreetSearchFragment
import ru.selvotec.feature_orders_impl.orders.presentation.user.UserOrdersFragment
import search.SearchFragment
import availability.PlayServices
import android.Manifest
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import org.robolectric.Shadows.shadowOf
import stubs.server.Bid
import stubs.server.Order
import java.math.BigDecimal
import java.time.ZoneOffset
import java.time.ZonedDateTime
import stubs.server.StubServer
import tokens.TokenStorage
import java.util.concurrent.TimeUnit
import org.junit.Rule

/**
 * The orders list's other screens from the running program (a signed-in user, MainActivity against
 * the server stand-in): the user's own orders, and the schedule with the city and street search of its
 * address choice.
 */
@RunWith(RobolectricTestRunner::class)
class UserOrdersScreensTest {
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
        server.state.users.getOrPut("79123456786") { server.state.newUser("79123456786") }
    }

    private val host by lazy {
        val context = RuntimeEnvironment.getApplication()
        val session = server.state.openSession(user)
        TokenStorage(CredentialsStore(context)).credentialsStore.apply {
            accessToken = session.accessToken
            refreshToken = session.refreshToken
        }
        SecureStorage(context).createPin("1234")
        // The courier service («Курьерская служба Юг»), whose menu has the orders.
        prefs.AppPrefs(context).setCompanyId(user.companyIds[1])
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

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private val shown get() = host.childFragmentManager.primaryNavigationFragment

    /** The screen shown in the main screen's open tab. */
    private val tab get() = (shown as? MainFragment)?.childFragmentManager?.findFragmentById(R.id.fragment_main__nav_host_container)?.childFragmentManager?.primaryNavigationFragment

    /** "My orders" in the orders list: the tab in work shows the order that the user took, which opens its details. */
    @Test fun userOrders() {
        val order = server.state.orders.first { it.status == "finding" && it.bids.isEmpty() }
        order.bids += Bid("b-mine", user.id)
        openMyOrder(order)
    }

    /** Opens [order], which the user has in work, from "my orders"; the details sheet's window. */
    private fun openMyOrder(order: Order): View {
        val profession = server.state.professions.getValue(order.profession)
        ShadowLooper.idleMainLooper()
        host.navController.navigate(R.id.ordersFragment)
        await("my orders button") { shown?.view?.findViewById<View>(R.id.btn_orders_menu_my_orders) }.performClick()
        val screen = await("user orders") { (shown as? UserOrdersFragment)?.view }
        await("the statuses' tabs") { texts(screen).takeIf { it.containsAll(listOf("В работе", "Выполнен", "Отменён")) } }
        val row = await("the user's order") { views(screen).firstOrNull { it.hasOnClickListeners() && profession in texts(it) } }
        row.performClick()
        return await("order details") { host.childFragmentManager.fragments.filterIsInstance<OrderDetailsFragment>().firstOrNull()?.dialog?.window?.decorView }
    }

    /** An order in work since its start: the details' confirm button sends the device's location, which confirms the work. */
    @Test fun workIsConfirmedWithTheLocation() {
        val now = ZonedDateTime.now(ZoneOffset.UTC)
        val order = Order(server.state.nextId().toString(), "courier", server.state.addresses.last(), BigDecimal(2000), now.minusHours(1), now.plusHours(7), null)
        val bid = Bid("b-work", user.id)
        order.bids += bid
        order.status = "assigned"
        server.state.orders += order
        host
        // Google Play services on the device, its location on, and the app allowed to read it.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = PlayServices.PACKAGE; longVersionCode = PlayServices.REQUIRED_VERSION.toLong() })
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setLocationEnabled(true)
        val details = openMyOrder(order)
        val confirm = await("the confirm button") { views(details).filterIsInstance<TextView>().firstOrNull { it.isShown && it.isEnabled && it.text == app.getString(R.string.user_orders_status_confirm_fulfillment) } }
        confirm.performClick()
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.93; longitude = 30.33 }
        // The reading comes once the location is asked for; the server takes it with the bid.
        await("the bid's coordinates") { shadowOf(locations).simulateLocation(here); bid.coordinates }
        assertEquals(59.93 to 30.33, bid.coordinates)
        val message = await("the confirmation") { views(details).firstOrNull { it.isShown && it is TextView && it.text == app.getString(R.string.order_details_fulfillment_confirmed_msg) } }
        // The message, once slid in, stands above the sheet's footer, which would cover it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val bar = generateSequence(message) { it.parent as? View }.first { it is Snackbar.SnackbarLayout }
        val footer = details.findViewById<View>(R.id.btn_order_details_positive)!!.parent as View
        fun top(view: View) = IntArray(2).also(view::getLocationOnScreen)[1]
        assertTrue("the message ends at ${top(bar) + bar.height}, the footer starts at ${top(footer)}",
            footer.isShown && footer.height > 0 && top(bar) + bar.height <= top(footer))
        // No view is drawn over it: the sheet's views stand under it, not over.
        assertEquals(emptyList<View>(), drawnOver(bar))
    }

    /**
     * The shown views that their parents draw after [view] or after one of its parents (by elevation, then by
     * their order in the parent) and that cover a part of it.
     */
    private fun drawnOver(view: View): List<View> {
        fun bounds(it: View) = IntArray(2).also(it::getLocationOnScreen).let { at -> Rect(at[0], at[1], at[0] + it.width, at[1] + it.height) }
        return generateSequence(view) { it.parent as? View }.zipWithNext().flatMap { (child, parent) ->
            val order = (0 until (parent as ViewGroup).childCount).map(parent::getChildAt).withIndex()
                .sortedWith(compareBy({ it.value.z }, { it.index })).map { it.value }
            order.drop(order.indexOf(child) + 1).filter { it.isShown && Rect.intersects(bounds(it), bounds(view)) }
        }.toList()
    }

    /** Types [query] into the search screen, which finds [found], and picks the result titled [title]. */
    private fun pick(search: SearchFragment, query: String, title: String, found: List<String> = listOf(title)) {
        search.binding.etSearchQuery.setText(query)
        // The query is searched once typing has paused.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val results = search.binding.rvSearchResults
        await("$found found") { results.takeIf { texts(it) == found } }.getChildAt(found.indexOf(title)).performClick()
    }

    /**
     * At «Курьерская служба Юг», «Заказы» → «Моё расписание»: the address row opens the address choice, whose
     * fields open the city search, then the streets of the picked city; the chosen address comes back to the
     * schedule. «Применить» with no profession asks for one and sends nothing; with a profession and two days it
     * saves them with the address, and the schedule opened again shows them chosen.
     */
    @Test fun scheduleSavesTheChosenAddressProfessionAndDays() {
        // A returning user, who accepted the terms and his companies' agreements before.
        (server.state.termsOfUse + server.state.companies.flatMap { it.agreements }).forEach { user.signed[it.id] = "2026-01-01T00:00:00Z" }
        host
        val pin = await("PIN") { (shown as? PinInputFragment)?.view?.findViewById<PinView>(R.id.pvPin) }
        "1234".forEach { pin.onKeyClicked(it) }
        val bottom = await("the orders' tab") { (shown as? MainFragment)?.view?.findViewById<BottomNavigationView>(R.id.fragmentMainBottomNavigation)?.findViewById<View>(R.id.nav_orders) }
        bottom.performClick()
        fun openSchedule() = await("the schedule button") { tab?.view?.findViewById<View>(R.id.btn_orders_menu_schedule) }.performClick()
        openSchedule()
        fun schedule() = await("the schedule") { (tab as? DraveTorFragment)?.view }
        fun row(text: String) = await(text) { views(schedule()).firstOrNull { it.hasOnClickListeners() && text in texts(it) } }
        row("Адрес").performClick()
        fun field(id: Int) = views(await("address choice") { tab?.view?.findViewById<View>(id) }).filterIsInstance<EditText>().single()
        field(R.id.layout_orders_location_selection_city).performClick()
        pick(await("city search") { tab as? OrdersCitySearchFragment }, "моск", "Москва")
        await("the city") { field(R.id.layout_orders_location_selection_city).takeIf { it.text.toString() == "Москва" } }
        field(R.id.layout_orders_location_selection_street).performClick()
        // Only the picked city's streets: Moscow's, not Saint Petersburg's Nevsky prospect.
        pick(await("street search") { tab as? OrdersStreetSearchFragment }, "т", "Арбат", listOf("Тверская", "Арбат"))
        await("the street") { field(R.id.layout_orders_location_selection_street).takeIf { it.text.toString() == "Арбат" } }
        tab!!.view!!.findViewById<View>(R.id.btn_orders_location_selection_apply)!!.performClick()
        row("Москва, Арбат")
        val apply = { (tab as DraveTorFragment).getBinding37().actionButton.performClick() }
        apply()
        val dialog = await("the missing profession") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "Не выбрана профессия" in texts(it.window!!.decorView) } }
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(null, server.state.contractorChoices[user.id])
        // A profession and two days chosen, «Применить» saves them with the address.
        row("Курьер").performClick()
        val days = (2L..3L).map { LocalDate.now(ZoneOffset.UTC).plusDays(it) }
        val list = (tab as DraveTorFragment).getBinding37().recyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        days.forEach { row(it.dayOfMonth.toString()).performClick() }
        apply()
        val saved = await("the saved choice") { server.state.contractorChoices[user.id] }
        assertEquals(listOf("courier"), saved.professionIds)
        assertEquals(days.map { it.toString() }, saved.scheduleDates)
        assertEquals(listOf("Москва", "Арбат"), listOf(saved.address?.get("city"), saved.address?.get("street")))
        // Opened again, the schedule shows the saved choice marked.
        await("the orders list") { tab?.takeIf { it !is DraveTorFragment } }
        openSchedule()
        row("Москва, Арбат")
        val chips = { views(schedule()).filterIsInstance<Chip>() }
        await("the chosen profession") { chips().takeIf { it.size == 3 && it.single { c -> c.isChecked }.text == "Курьер" } }
        val reopened = (tab as DraveTorFragment).getBinding37().recyclerView
        reopened.scrollToPosition(reopened.adapter!!.itemCount - 1)
        val chosenDays = { views(schedule()).filterIsInstance<SquareTextView>().filter { it.isSelected }.map { it.text.toString() } }
        assertEquals(days.map { it.dayOfMonth.toString() }, await("the chosen days") { chosenDays().takeIf { it.isNotEmpty() } })
        reopened.scrollToPosition(0)
        // The professions' title chooses them all.
        row("Выбрать все").performClick()
        await("every profession chosen") { chips().takeIf { it.all { c -> c.isChecked } } }
        row("Снять все")
    }
}
