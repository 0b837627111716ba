package ru.selvotec.features.selfemploymentconfirmation.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.appset.EventDispatcher
import app.company.model.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.selvotec.core.data.security.Pinkman
import ru.selvotec.features.selfemploymentconfirmation.data.entity.TalbeNexRes
import ru.selvotec.features.selfemploymentconfirmation.domain.entity.StatusType
import talbenex.TalbeNexApi

/** The user's self-employment status as the tax service last gave it. */
internal class TalbeNexStatus(val type: StatusType?, val title: String, val detail: String?, val canCheck: Boolean)

/**
 * The self-employment confirmation (TalbeNexFragment), written from the screen's calls: it reads
 * the status from the tax service, starts a check (sync) on the action, and reads again while the
 * check is in process.
 */
internal class TalbeNexViewModel(private val api: TalbeNexApi, pinkman: Pinkman) : BaseViewModel(pinkman) {
    val onStatus = MutableLiveData<TalbeNexStatus>()
    val isSyncInProcess = EventDispatcher<Boolean>()

    /** The check is still in process: the screen asks to read the status again. */
    val sendSync = EventDispatcher<Any?>()
    val onActionError = EventDispatcher<Throwable>()

    /** The user asked to change the legal status instead: the opener takes it over. */
    val changeStatusRequested = EventDispatcher<Any?>()

    init {
        sendSync(false)
    }

    /** The action: a check starts where the service allows one; else the status is read again. */
    fun onStart() = sendSync(onStatus.value?.canCheck ?: true)

    fun consultationClicked() = emitEvent(changeStatusRequested)

    /** [start] starts a check (sync); otherwise the status is only read. */
    fun sendSync(start: Boolean) {
        emitEventValue(isSyncInProcess, true)
        viewModelScope.launch {
            try {
                val res = (if (start) api.syncSelfEmployer() else api.getSelfEmployer()).item
                onStatus.value = res.toStatus()
                if (res.sync.inProcess) {
                    delay(1000)
                    emitEvent(sendSync)
                } else {
                    emitEventValue(isSyncInProcess, false)
                }
            } catch (e: Exception) {
                emitEventValue(isSyncInProcess, false)
                emitEventValue(onActionError, e)
            }
        }
    }

    private fun TalbeNexRes.toStatus() = messages.status.let { status ->
        TalbeNexStatus(StatusType.values().firstOrNull { it.networkName == status.type }, status.shotTitle, status.detail, abilities.canCheck)
    }
}
