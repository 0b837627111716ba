package identification.presentation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.appset.EventDispatcher
import app.common.result.Success
import app.company.model.BaseViewModel
import app.dispatch5.ServiceHolder
import app.identity2.ApiGateway
import app.sync4.loadIdentificationStateSuspend
import device.getDeviceId
import identification.api.IdentificationApi
import kotlinx.coroutines.launch
import ru.selvotec.R
import ru.selvotec.core.data.security.Pinkman
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableInt
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import ru.selvotec.feature_user_identification_api.domain.model.Passport

/** What the identification status screen shows. */
sealed interface IdentificationStatusState

/** The user's identification request is being loaded. */
object StatusLoading : IdentificationStatusState

/** It could not be loaded. */
object StatusFailed : IdentificationStatusState

/** The user's last identification request's state. */
class StatusLoaded(val state: IdentificationState) : IdentificationStatusState

/**
 * The identification status (IdentificationStatusFragment, after the documents are sent): the
 * state of the user's last identification request, or of the one that a link names (requestId),
 * loaded from the identification service. A request that waits for the user's confirmation of its
 * passport opens the passport check, once; its answer's state is shown then.
 */
class IdentificationStatusViewModel(pinkman: Pinkman, private val gateway: ApiGateway, private val requestId: Long?) : BaseViewModel(pinkman) {
    val state = MutableLiveData<IdentificationStatusState>(StatusLoading)
    val isActionLoading = MutableLiveData(false)
    val identificationStatusLoaded = EventDispatcher<Any?>()
    val identificationStatusFailed = EventDispatcher<StringResource>()

    /** Where the screen goes: true to the identification's start again, false out of it. */
    val leaveEvent = EventDispatcher<Boolean>()

    /** The passport check to open: the request's id and its passport as the server read it. */
    val passportCheckEvent = EventDispatcher<Pair<Long, Passport>>()
    private var passportCheckOpened = false

    init {
        load()
    }

    private fun load() = viewModelScope.launch {
        state.value = StatusLoading
        val loaded = (gateway.execute { loadIdentificationStateSuspend(requestId, gateway) } as? Success<*>)?.value as IdentificationState?
        if (loaded != null) {
            state.value = StatusLoaded(loaded)
            emitEvent(identificationStatusLoaded)
            if (loaded is IdentificationState.ContractorApprove && !passportCheckOpened) {
                passportCheckOpened = true
                (requestId ?: lastRequestId())?.let { emitEventValue(passportCheckEvent, it to loaded.passport) }
            }
        } else {
            state.value = StatusFailed
            emitEventValue(identificationStatusFailed, fromNullableInt(R.string.identification_status_load_failed_subtitle))
        }
    }

    /** A failed load loads again; a rejected or failed request starts the identification again; else the screen closes. */
    fun onActionClick() {
        when (val current = state.value) {
            StatusFailed -> load()
            is StatusLoaded -> emitEventValue(leaveEvent,
                current.state is IdentificationState.Error || current.state is IdentificationState.Success.Reject)
            else -> Unit
        }
    }

    fun onCloseClick() = emitEventValue(leaveEvent, false)

    /** The passport check's answer: the state of the request (or of the user's key) that it led to. */
    fun onPassportChecked(answer: IdentificationState) {
        state.value = StatusLoaded(answer)
    }

    /** The id of the user's last identification request, listed as loadIdentificationStateSuspend lists it. */
    private suspend fun lastRequestId(): Long? = (gateway.execute {
        with(gateway.delegate as ServiceHolder) {
            (primary as IdentificationApi).getIdentificationRequests(null, 1, 1, "full", "-id", 1, getDeviceId((extra as Context).contentResolver))
                .items.orEmpty().firstOrNull()?.id
        }
    } as? Success<*>)?.value as Long?
}
