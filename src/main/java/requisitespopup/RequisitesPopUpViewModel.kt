/*
 * Loads the user's requisites when the container is created, turns each RequisiteModel into a
 * RequisiteItem and reports failed loads as events. The loaded result is also kept in
 * requisitesWrapper, because the add menu later reads its card-widget flag, widget URL and whether
 * the list is empty. Row picks and menu results each run as their own intent and only emit
 * navigation events. None of them changes the state.
 */
package requisitespopup

import android.os.Bundle
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.context.SimpleContext
import app.context.StateResolver
import app.documents.signing.ProfileOwner
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.payment3.CoroutineFlowUtils
import app.payment3.emitValue
import app.payment3.reduceState
import banking.task.BankListLoadTask
import domain.RequisiteModel
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import requisite.RequisiteItem
import requisites.model.RequisitesModel
import requisites.popup.NavigatedBack
import requisites.popup.NavigatedToBankRequisiteCreation
import requisites.popup.NavigatedToRequisiteCreation
import requisites.popup.PopUpEvent
import requisites.popup.RequisitesPopUpState
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType
import ru.selvotec.features.auth.choosecompany.data.entity.Icon

/**
 * The requisites pop-up's view model: the user's requisites from the requisites repository (through
 * the session's gateway); a picked one goes back to the opener (NavigatedBack), and a type chosen in
 * the add menu opens that type's creation.
 */
class RequisitesPopUpViewModel(
    val gateway: ProfileOwner,
) : ChannelViewModel(), ContainerHost<RequisitesPopUpState, PopUpEvent> {

    /** The last loaded requisites; null until a load succeeds. */
    var requisitesWrapper: RequisitesModel? = null

    /**
     * The state starts with no items and LOADING. onCreate runs load when the container is first
     * created, so the list fills without any call from the screen.
     */
    override val container = container<RequisitesPopUpState, PopUpEvent>(
        RequisitesPopUpState(emptyList<Any>(), LoadingState.LOADING),
        onCreate = { CoroutineFlowUtils.collectFromSource(this@RequisitesPopUpViewModel, true) { load(this) } },
    )

    private suspend fun load(intent: StateResolver) {
        intent.reduceState { context: SimpleContext<*> -> withLoading(context, LoadingState.LOADING) }
        // The result picks the branch: Success fills the list, Failure emits an event, and any
        // other result only clears the loading flag.
        when (val result = gateway.execute { BankListLoadTask(gateway, false)() }) {
            is Success -> {
                val requisites = result.value as RequisitesModel
                // Saved before the items are built, so onBottomMenuResult sees this load. A later
                // failed load leaves the previous value in place.
                requisitesWrapper = requisites
                val items = requisites.requisites.map { it.toItem() }
                // Replaces the whole state, so items from an earlier load are dropped, not merged.
                intent.reduceState { _: SimpleContext<*> -> RequisitesPopUpState(items, LoadingState.LOADED) }
            }
            is Failure -> {
                // Errors of any other kind emit nothing, but the loading flag is still cleared
                // below.
                when (val error = result.error) {
                    is ApiError -> sendEvent(error.error.run {
                        // The generic event is used only when title and detail are both null or
                        // empty. If either has text, the missing one becomes an empty string.
                        if (title.isNullOrEmpty() && detail.isNullOrEmpty()) UnknownErrorOccurred
                        else SomeErrorOccurred(AddressDraft(title.orEmpty(), detail.orEmpty()))
                    })
                    is ConnectionError -> sendEvent(ConnectionFailed)
                    is CircuitBreaker -> sendEvent(CircuitBreakerError)
                    else -> Unit
                }
                // Keeps the old items, so a failed reload still shows the last list.
                intent.reduceState { context: SimpleContext<*> -> withLoading(context, LoadingState.LOADED) }
            }
            else -> intent.reduceState { context: SimpleContext<*> -> withLoading(context, LoadingState.LOADED) }
        }
    }

    /** A row: that requisite is the pick, reported to the opener. */
    fun onRequisiteSelected(item: RequisiteItem): Job =
        CoroutineFlowUtils.collectFromSource(this, true) { emitValue(NavigatedBack(item.id.toLong())) }

    /**
     * The add menu's choice (under the type menu's request id): a bank card, when the card widget
     * is on, opens the widget; any other type opens its creation.
     */
    fun onBottomMenuResult(bundle: Bundle): Job? {
        val requestId = bundle.getString("menuRequestId")
        @Suppress("DEPRECATION")
        val item = bundle.getParcelable<BottomMenuSelectableItem>("menuResult") ?: return null
        // Results from other menus, or with no item, return null instead of a Job.
        if (requestId != "MENU_REQUISITE_TYPE_REQUEST_ID") return null
        return CoroutineFlowUtils.collectFromSource(this, true) {
            // An id that matches no type falls back to UNKNOWN, which still goes to
            // NavigatedToRequisiteCreation.
            val type = RequisiteType.values().firstOrNull { "MENU_REQUISITE_TYPE_" + it.slug == item.id } ?: RequisiteType.UNKNOWN
            val requisites = requisitesWrapper
            // Until a load succeeds requisitesWrapper is null, so a bank card then opens the
            // ordinary creation form.
            if (type == RequisiteType.BANK_CARD && requisites != null && requisites.pciDss.isActive) {
                // The first argument is true when the user has no requisites yet.
                emitValue(NavigatedToBankRequisiteCreation(requisites.requisites.isEmpty(), requisites.pciDss.widgetUrl))
            } else {
                emitValue(NavigatedToRequisiteCreation(type))
            }
        }
    }
}

/** The state with [loadingState] and its items kept. */
private fun withLoading(context: SimpleContext<*>, loadingState: LoadingState) =
    RequisitesPopUpState((context.state as RequisitesPopUpState).items, loadingState)

/**
 * The id becomes a string here and is parsed back with toLong when the row is picked.
 */
private fun RequisiteModel.toItem() = RequisiteItem(id.toString(), name, description, Icon(iconUrl, false), isDefault)
