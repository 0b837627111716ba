/*
 * Checks how the order-details state is derived from an OrderState by calling BranchingCallback
 * with case 9 and casting the result to OrderDetailsState. A single builder fixes every order
 * field except the status, the bid's status code, the start time and the photo flag. Each test
 * therefore varies only what decides the footer buttons, the badge and the status description.
 * Button labels are compared by their string resource ids, read through the text helper.
 */
package order.details

import app.ui.bindings.BranchingCallback
import java.math.BigDecimal
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.selvotec.R
import ru.selvotec.core_domain.model.CostModel
import ru.selvotec.core_domain.model.CurrencyModel
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_orders_api.domain.model.OrderModel

/** The order details' state as its mapper (BranchingCallback's case 9) makes it from an order's state. */
class OrderDetailsStateMapperTest {

    /**
     * Every start time is offset from this instant, so the "not yet due" and "already over" cases
     * stay on their side of the current time whenever the tests run.
     */
    private val now = ZonedDateTime.now()

    /**
     * The third argument is start + 8 h and the fourth is start + 9 h; by default the start is now
     * + 1 day. A null bid gives an order with no bid. Otherwise the bid's status code is the given
     * string and its title is "title of " plus that code, which the appointment test reads back as
     * the badge.
     */
    private fun order(status: OrderModel.Status, bid: String?, start: ZonedDateTime = now.plusDays(1), photo: Boolean = false) = OrderModel(
        "7", start, start.plusHours(8), start.plusHours(9),
        OrderModel.AddressModel("Москва", "", null, "", "1", "", "Тверская", "ул. Тверская"),
        CostModel(BigDecimal(1500), CurrencyModel("RUB", "₽")),
        bid?.let { OrderModel.BidModel("b", OrderModel.BidModel.Status(it, "title of $it"), "", null) },
        "Уборщик", "", status, null, photo,
    )

    /**
     * Builds the callback for case 9 with no extra argument, invokes it with null and casts the
     * result; a ClassCastException here means that case no longer yields an OrderDetailsState.
     */
    private fun map(state: OrderState) = BranchingCallback(state, 9, null).invoke(null) as OrderDetailsState

    /**
     * Fails with a ClassCastException if a label is given as a raw string instead of a resource
     * id.
     */
    private fun text(button: ButtonState) = (button.text as StringResource.IntResource).resId

    @Test fun findingOrderOffersTheBidAndNoBadge() {
        // A FINDING order with no bid offers an enabled bid button, no negative button and no
        // badge.
        val state = map(OrderState(order(OrderModel.Status.FINDING, null)))
        val footer = state.footerState!!
        assertEquals(R.string.order_details_bid, text(footer.positiveButtonState))
        assertTrue(footer.positiveButtonState.isEnabled)
        assertFalse(footer.negativeButtonState.isPresent)
        assertNull(state.orderInfo!!.badge)
    }

    @Test fun appointmentOffersAcceptAndDecline() {
        val state = map(OrderState(order(OrderModel.Status.ASSIGNED, "appoint")))
        val footer = state.footerState!!
        // An ASSIGNED order whose bid status is "appoint" offers accepting as the positive action
        // and rejecting as the negative one.
        assertEquals(R.string.order_details_appoint, text(footer.positiveButtonState))
        assertEquals(R.string.order_details_reject, text(footer.negativeButtonState))
        assertTrue(footer.negativeButtonState.isEnabled)
        // The badge is the bid's status as the server titles it.
        assertEquals(StringResource.StringRes("title of appoint"), state.orderInfo!!.badge!!.text)
    }

    @Test fun workInProgressIsConfirmedOnlyOnceItsTimeCame() {
        // Not yet due: the confirmation time (start + 9 h) is ahead.
        val ahead = map(OrderState(order(OrderModel.Status.ASSIGNED, "in_work"))).footerState!!
        // With the default start of now + 1 day, confirmation falls at now + 1 day 9 h, so the
        // button is shown but disabled.
        assertEquals(R.string.user_orders_status_confirm_fulfillment, text(ahead.positiveButtonState))
        assertFalse(ahead.positiveButtonState.isEnabled)
        // Started 10 hours ago: its end (start + 8 h) passed, so the result is to be handed in.
        val over = map(OrderState(order(OrderModel.Status.ASSIGNED, "in_work", now.minusHours(10), photo = true))).footerState!!
        assertEquals(R.string.order_details_completed, text(over.positiveButtonState))
        // Once the end has passed, the status description also switches to the completed text.
        assertEquals(R.string.user_orders_status_completed_desc, (over.statusDescription as StringResource.IntResource).resId)
    }

    @Test fun anOrderTakenByAnotherIsNoLongerOpenAndLoadingHidesTheButtons() {
        // The order is ASSIGNED but carries no bid of this user, so it is shown as irrelevant and
        // its button is disabled.
        val taken = map(OrderState(order(OrderModel.Status.ASSIGNED, null))).footerState!!
        assertEquals(R.string.user_orders_status_irrelevant, text(taken.positiveButtonState))
        assertFalse(taken.positiveButtonState.isEnabled)
        // Passes loading as true together with the footer of a freshly mapped state; the mapper
        // must drop that footer while loading instead of showing it.
        val loading = map(OrderState(order(OrderModel.Status.FINDING, null), true, OrderState(order(OrderModel.Status.FINDING, null)).footerState))
        assertNull(loading.footerState)
        assertTrue(loading.isLoading)
    }
}
