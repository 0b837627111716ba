/*
 * Gathers several unrelated callbacks into one function class: caseIndex chooses the body, and the
 * three captured values are cast to whatever types that case expects. Cases 0, 2, 4 and 5 go
 * through onCancelled. There it closes and drains a channel, removes a pre-draw listener, or
 * passes an undelivered element to a channel's callback, reporting any exception that callback
 * throws to a coroutine context. The other cases map a back stack entry through a navigator, run a
 * queued IPC request, repost a delayed runnable, or rebuild the referrals or statement-form state.
 * They also bind click handlers, build a view model from creation extras, update the payment form,
 * or style a toolbar. The only state is what was captured at construction, and each call casts p1
 * to the type its case needs, so an index paired with the wrong argument fails with a
 * ClassCastException.
 */
package app.datastore

import android.content.Context
import android.os.Handler
import android.os.IInterface
import android.os.RemoteException
import android.view.ViewTreeObserver
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import analytics.PaymentAnalytics
import app.acquiring.BackStackEntry
import app.acquiring.NavDestination
import app.acquiring.NavOptions
import app.acquiring.Navigator
import app.messaging.MessageHandler
import app.identity2.CircuitBreaker
import app.identity2.CircuitBreakerConfig
import app.navigation.screen.AcquiringSdk
import app.selects.SelectHolder
import app.support.handleCoroutineException
import app.ui.delegates2.AdapterBindingScope
import app.util2.DuplicateDetector
import binders.BindAction
import bindings.ItemStatementsActionsBinding
import channels.BaseChannel
import channels.ChannelSymbols
import channels.FailedResult
import clicks.setOnClick
import com.vk.push.common.AppInfo
import com.vk.push.core.ipc.BaseIPCClient
import com.vk.push.core.ipc.IpcRequest
import common.Checks
import config.PaymentConfig
import delivery.callUndeliveredElementCatchingException
import factories.CircuitBreakerFactory
import formstate.PaymentFormState
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import mainform.PaymentFormComponent
import mvi.StateAccessor
import navigation.BackStackEntryFactory
import referrals.items.ReferralsDividerItem
import referrals.items.ReferralsInviteeItem
import referrals.items.ReferralsInviteesFilterItem
import referrals.items.ReferralsInviterHeaderProgressItem
import referrals.items.ReferralsInviterHeaderProgressTextItem
import referrals.items.ReferralsInviterTitleItem
import referrals.items.ReferralsInvitesFilterEmptyHintItem
import referrals.model.Inviter
import referrals.model.ReferralProgram
import referrals.presentation.ReferralsUiState
import referrals.presentation.ReferralsViewModel
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableInt
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_referrals.domain.model.InviteeStatus
import ru.selvotec.feature_referrals.domain.model.ReferralType
import ru.lorvimex.tds.sdk.ui.customization.SdkToolbarCustomization
import ru.tinkoff.acquiring.sdk.redesign.mainform.ui.MainPaymentFormFragment
import screens.ActivityResultBuilder
import sizing.PreDrawCallback
import sizing.RealViewSizeResolver
import sizing.ViewSizeResolver
import statements3.CreateStatementState
import statements3.CreateStatementViewModel
import statements.FieldValue
import ui.items.InfoMessageSuccessItem
import ui.items.InfoMessageWarningItem

// The roles of CallbackAction that no built file constructs or that need the 3-D Secure SDK (13);
// out of the build.
// Shared callback whose behavior is selected by caseIndex; the captured values are cast per case.
class ExternalCallbackAction(
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
    @JvmField val capturedC: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The cancellation path for cases 0, 2, 4 and 5, which invoke forwards its throwable to; an
     * index the when does not match, 5 among them, takes the final branch.
     */
    fun onCancelled(cause: Throwable?) {
        when (caseIndex) {
            // The captured cancellation callback runs first, then the detector's channel is closed
            // with the same cause, so no new element can arrive while the queue is drained.
            0 -> {
                (capturedA as (Throwable?) -> Unit).invoke(cause)
                val actor = capturedB as DuplicateDetector
                actor.channel.close(cause)
                // Hands every element still queued to the undelivered-element callback
                while (true) {
                    // A FailedResult counts as no element, which ends the loop, and so does a null
                    // element.
                    val received = actor.channel.tryReceive()
                    val element = if (received is FailedResult) null else received
                    if (element == null) break
                    (capturedC as (Any?, Throwable?) -> Unit).invoke(element, cause)
                }
            }
            // The listener is removed from the observer it was added to while that observer is
            // alive; a dead ViewTreeObserver cannot be used, so the view's current observer is
            // asked instead.
            2 -> {
                val resolver = capturedA as ViewSizeResolver
                val observer = capturedB as ViewTreeObserver
                val listener = capturedC as PreDrawCallback
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    (resolver as RealViewSizeResolver).view.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
            // capturedA is the received element; the NO_RECEIVE_RESULT marker means nothing was
            // taken, so nothing is handed to the callback.
            4 -> if (capturedA !== ChannelSymbols.NO_RECEIVE_RESULT) {
                val onUndelivered = (capturedB as BaseChannel).onUndeliveredElement
                val context = (capturedC as SelectHolder).context
                // The helper returns what the callback threw, or null; a non-null exception goes
                // to the select's coroutine context instead of escaping the cancellation handler.
                callUndeliveredElementCatchingException(onUndelivered, capturedA, null)?.let {
                    handleCoroutineException(context, it)
                }
            }
            else -> {
                // The final branch takes the undelivered-element callback directly, with the
                // element held in capturedB and the coroutine context in capturedC.
                val onUndelivered = capturedA as (Any?) -> Unit
                val context = capturedC as CoroutineContext
                callUndeliveredElementCatchingException(onUndelivered, capturedB, null)?.let {
                    handleCoroutineException(context, it)
                }
            }
        }
    }

    /**
     * The cancellation cases return Unit after onCancelled; the others return what their branch
     * builds (an entry, a new state, a builder) or Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                onCancelled(p1 as Throwable?)
                Unit
            }
            // Case 1 gives the entry the navigator actually lands on, or null when the entry's
            // destination is not a NavDestination or navigate returns null.
            1 -> {
                val entry = p1 as BackStackEntry
                var result: BackStackEntry? = null
                val destination = entry.destination as? NavDestination
                if (destination != null) {
                    val navigator = capturedA as Navigator
                    val navOptions = capturedB as NavOptions?
                    Checks.requireNull(capturedC)

                    val arguments = entry.arguments
                    // navigate may redirect; when it returns the same destination, the original
                    // entry is kept with its arguments.
                    val targetRoute = navigator.navigate(destination, arguments, navOptions)
                    if (targetRoute != null) {
                        if (targetRoute == destination) {
                            result = entry
                        } else {
                            val state = navigator.state
                            // The new entry gets the target's default arguments merged in
                            val args = targetRoute.addInDefaultArgs(arguments)
                            // The new entry takes its context, host lifecycle state and view model
                            // from the navigator state's controller, so it lives under the same
                            // host as the entries before it.
                            val controller = state.controller
                            result = BackStackEntryFactory.create(
                                controller.context,
                                targetRoute,
                                args,
                                controller.hostLifecycleState,
                                controller.viewModel,
                            )
                        }
                    }
                }
                result
            }
            2 -> {
                onCancelled(p1 as Throwable?)
                Unit
            }
            // Case 3 runs a request that waited for the connection, using the interface and app
            // info captured with it; a RemoteException is logged and passed to the request's own
            // onError instead of propagating.
            3 -> {
                val p1 = p1 as IpcRequest
                val capturedA = capturedA as BaseIPCClient
                capturedA.logger.info("Executing pending request as connection is alive now")

                try {
                    p1.execute(capturedB as IInterface, capturedC as AppInfo)
                } catch (e: RemoteException) {
                    capturedA.logger.error("Could not execute request", e)
                    p1.onError(e)
                }
                Unit
            }
            4 -> {
                onCancelled(p1 as Throwable?)
                Unit
            }
            5 -> {
                onCancelled(p1 as Throwable?)
                Unit
            }
            // Removing any pending post of the same runnable before posting it again means only
            // the latest call runs, capturedC milliseconds later.
            6 -> {
                val handler = capturedA as Handler
                val actionToPost = capturedB as Runnable
                handler.removeCallbacks(actionToPost)
                handler.postDelayed(actionToPost, capturedC as Long)
                Unit
            }
            // Case 8 rebuilds the referrals title and rows from the captured program and inviter
            // and the view model's invitees and filter; null entries stand for rows left out and
            // are filtered away at the end.
            8 -> {
                val scope = p1 as StateAccessor
                val state = scope.state as ReferralsUiState
                val viewModel = capturedA as ReferralsViewModel
                val program = capturedB as ReferralProgram
                // A SINGLE program gets the common title; any other type gets the lines title
                // formatted with the view model's lineTitle.
                val title = if (program.type == ReferralType.SINGLE) {
                    StringResource.IntResource(R.string.referrals_common_title)
                } else {
                    StringResource.IntResource(listOf(viewModel.lineTitle), R.string.referrals_lines_item_title)
                }
                val inviter = capturedC as Inviter
                val items = buildList<Any?> {
                    val profile = inviter.profile
                    val message = inviter.completionMessage
                    // The success message appears only for a completed profile whose completion
                    // message is not empty.
                    val successMessage = InfoMessageSuccessItem(fromNullableString(message))
                        .takeIf { profile.isCompleted && message.isNotEmpty() }
                    // The inviter header shows when there is progress or a completion message to display
                    val hasHeader = profile.progressText.isNotEmpty() || profile.progress != null || successMessage != null
                    val warningMessage = InfoMessageWarningItem(fromNullableString(profile.warningText))
                        .takeIf { profile.warningText.isNotEmpty() }
                    // Header block order: title, then progress text and bar (only for a profile
                    // that is not completed), divider, success, warning. For example, a completed
                    // profile with a message gives title, divider, success.
                    addAll(buildList<Any> {
                        if (hasHeader) add(ReferralsInviterTitleItem)
                        addAll(buildList<Any> {
                            if (!profile.isCompleted) {
                                val progressText = profile.progressText
                                if (progressText.isNotEmpty()) add(ReferralsInviterHeaderProgressTextItem(progressText))
                                profile.progress?.let { add(ReferralsInviterHeaderProgressItem(it)) }
                            }
                        })
                        if (hasHeader) add(ReferralsDividerItem)
                        if (successMessage != null) add(successMessage)
                        if (warningMessage != null) add(warningMessage)
                    })
                    add(ReferralsInviteesFilterItem(viewModel.inviteesCount, viewModel.statusFilter != null))
                    // Without a header the divider goes below the filter row instead, so exactly
                    // one divider is added either way.
                    if (!hasHeader) add(ReferralsDividerItem)
                    // The non-empty name and description each lose one trailing period and are
                    // joined with ". "; for example "Alpha." and "Level 2" give "Alpha. Level 2".
                    addAll(viewModel.invitees.map { invitee ->
                        val details = listOf(invitee.name, invitee.description)
                            .filter { it.isNotEmpty() }
                            .map { if (it.endsWith(".")) it.dropLast(1) else it }
                            .joinToString(". ")
                        // Completed invitees use colorSecondary2; every other status uses
                        // colorOnBackground.
                        val color = if (invitee.status == InviteeStatus.COMPLETE) {
                            R.attr.colorSecondary2
                        } else {
                            R.attr.colorOnBackground
                        }
                        ReferralsInviteeItem(invitee.id, details, invitee.progress, invitee.subtitle, color)
                    })
                    val invitees = viewModel.invitees
                    val filter = viewModel.statusFilter
                    val emptyHint = ReferralsInvitesFilterEmptyHintItem(
                        fromNullableInt(
                            if (filter == null) {
                                R.string.referrals_invitees_empty_hint
                            } else {
                                R.string.referrals_invitees_filter_empty_hint
                            }
                        )
                    )
                    // The empty hint is added only when there are no invitees, and its text
                    // depends on whether a status filter is set.
                    add(if (invitees.isNotEmpty()) null else emptyHint)
                }
                state.copy(title = title, items = items.filterNotNull())
            }
            // Case 9 stores the edited value under its field key, then recomputes isSubmitEnabled
            // from the updated state, so validation sees the new value.
            9 -> {
                val scope = p1 as StateAccessor
                val state = scope.state as CreateStatementState
                val values = state.values.toMutableMap()
                values[capturedA as String] = FieldValue(capturedB as String)
                val updated = state.copy(values = values)
                updated.copy(isSubmitEnabled = (capturedC as CreateStatementViewModel).isFormValid(updated))
            }
            // Case 10 wires the three action rows' click handlers when the row is bound, then
            // registers a bind action on the holder.
            10 -> {
                val holder = p1 as AdapterBindingScope
                val binding = holder.binding as ItemStatementsActionsBinding
                setOnClick(binding.btnStatementsCreateStatement, capturedA as () -> Unit)
                setOnClick(binding.clStatementsNeedSigning, capturedB as () -> Unit)
                setOnClick(binding.clStatementsUserAgreements, capturedC as () -> Unit)
                holder.bind(BindAction(holder, holder, 2))
                Unit
            }
            // Case 11 acts as a view model factory: it builds a SavedStateHandle from the creation
            // extras and passes it with the captured acquiring SDK, config and analytics.
            11 -> {
                val extras = p1 as CreationExtras
                val savedStateHandle = extras.createSavedStateHandle()
                ActivityResultBuilder(
                    savedStateHandle,
                    capturedA as AcquiringSdk,
                    capturedB as PaymentConfig,
                    capturedC as PaymentAnalytics,
                    com.google.android.material.datepicker.c_2(),
                )
            }
            // Case 12 only starts the component update in the fragment's lifecycle scope, so the
            // email flag is stored under NEED_EMAIL_KEY without waiting for that update.
            12 -> {
                val needEmail = p1 as Boolean
                val fragment = capturedA as MainPaymentFormFragment
                val component = capturedB as PaymentFormComponent
                val formState = capturedC as PaymentFormState
                fragment.lifecycleScope.launch { component.update(formState) }
                fragment.e0().stateStore.put(needEmail, "NEED_EMAIL_KEY")
                Unit
            }
            else -> {
                // Any other index, such as 7 or 13, styles the toolbar: background and text
                // colours come from the captured strings, header and button texts from resources,
                // with a fixed 20 size sans-serif font.
                val customization = p1 as SdkToolbarCustomization
                customization.backgroundColor = capturedA as String
                val context = capturedB as Context
                customization.headerText = context.getString(R.string.acq_payments_threeds_accept_auth)
                customization.buttonText = context.getString(R.string.acq_payments_threeds_cancel_auth)
                customization.textColor = capturedC as String
                customization.textFontSize = 20
                customization.textFontName = "sans-serif"
                Unit
            }
        }
    }
}
